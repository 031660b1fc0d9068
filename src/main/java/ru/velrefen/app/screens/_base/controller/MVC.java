/*
 * Contracts for the screen layer. ModelOperationsNew gives result-less success callbacks with
 * ErrorModelNew failures, and ModelOperations gives typed results with ModelError failures.
 * ViewOperations is what a controller may ask of its screen: loading dialogs, messages, dialogs,
 * the keyboard and logout. ControllerOperations is the lifecycle and error handling a controller
 * exposes, with onTakeView and onLossView around each attachment.
 */
package ru.velrefen.app.screens._base.controller;

import org.jetbrains.annotations.NotNull;

import ru.velrefen.data.ErrorModelNew;
import ru.velrefen.data.ModelError;

public interface MVC {

    interface ModelOperationsNew {
        interface OnSuccessListener {
            void onSuccess();
        }

        interface OnErrorListener {
            void onError(ErrorModelNew emn);
        }
    }

    interface ModelOperations {
        interface OnSuccessListener<T> {
            void onSuccess(T result);
        }

        interface OnErrorListener {
            void onError(ModelError error);
        }
    }

    interface ViewOperations {
        void showLoadingDialog();

        void hideLoadingDialog();

        void showLoadingDialog(String message);

        void showLoadingDialogNoRemove(String message);

        void showMessage(String message);

        void showYesNoDialog(String title, String message, String iconPath, int code);

        void showMessage(String message, int messageLength);

        void showIconMessage(String message);

        void showIconMessage(String title, String message, int messageLeght);

        void showIconMessage(String title, String message, String iconUrl);

        void showIconMessage(String title, String message);

        void hideKeyboard();

        void logout();
    }

    interface ControllerOperations<V extends ViewOperations> {

        void onTakeView(V view, boolean loadInstanceState);

        void onLossView();

        boolean isViewAttached();

        boolean isRestoring();

        void handleError(ErrorModelNew emn);

        /**
         * When silent is true, no message is shown to the user. The builder, when given, produces
         * the message text from the error model.
         */
        void handleError(ErrorModelNew emn, boolean silent, ErrorMessageBuilder errorMessageBuilder);

        void logout();

        void handleError(Throwable t);

        /**
         * Turns an error model into the text shown to the user, in place of the model's own
         * message.
         */
        interface ErrorMessageBuilder {
            String buildErrorMessage(@NotNull ErrorModelNew errorModel);
        }
    }
}
