/*
 * Base for screen controllers. It keeps a weak link to the attached view, a CompositeDisposable
 * for RxJava subscriptions and a restore flag, and it sends errors either to logout or to a
 * message on the view. onTakeView and onLossView bracket each attachment: the first swaps in a
 * fresh container and the second disposes it. Every error path hides the loading dialog first. An
 * auth failure triggers logout, which tells the server, then reloads toggles before it clears
 * local data, the HTTP cache and the Retrofit setup.
 */
package ru.velrefen.app.screens._base.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.EOFException;
import java.lang.ref.WeakReference;
import java.util.Objects;

import ru.velrefen.App;
import ru.velrefen.R;
import ru.velrefen.app.retrofit.RetrofitCacheManager;
import ru.velrefen.app.retrofit.RetrofitManager;
import ru.velrefen.data.ErrorModelNew;
import ru.velrefen.data.LocalRepository;
import ru.velrefen.data.SharedPreferencesHelper;
import ru.velrefen.domain.interactor.LoginModelOperations;

import timber.log.Timber;

public class BaseController<V extends MVC.ViewOperations> implements MVC.ControllerOperations<V> {
    public final LoginModelOperations loginModel;

    /**
     * A weak reference, so the controller does not keep a destroyed view alive. It is null before
     * the first onTakeView and after onLossView.
     */
    private WeakReference<V> viewWeakReference;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    private boolean fromSaveInstanceState;

    public BaseController(LoginModelOperations loginModel) {
        this.loginModel = loginModel;
    }

    /**
     * Returns the same disposable so callers can keep a handle. It is disposed together with the
     * rest in onLossView.
     */
    public Disposable addToDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
        return disposable;
    }

    @CallSuper
    @Override
    public void onTakeView(V view, boolean loadInstanceState) {
        this.viewWeakReference = new WeakReference<>(view);
        this.fromSaveInstanceState = loadInstanceState;
        // A disposed CompositeDisposable disposes anything added to it at once, so each new
        // attachment needs a new container.
        compositeDisposable = new CompositeDisposable();
    }

    @CallSuper
    @Override
    public void onLossView() {
        this.viewWeakReference = null;
        compositeDisposable.dispose();
    }

    @Override
    public boolean isViewAttached() {
        // False when no reference was set, when onLossView cleared it, or when the view has been
        // garbage collected.
        return viewWeakReference != null && viewWeakReference.get() != null;
    }

    @Override
    public boolean isRestoring() {
        return fromSaveInstanceState;
    }

    @Override
    public void handleError(ErrorModelNew emn) {
        handleError(emn, false, null);
    }

    @Override
    public void handleError(ErrorModelNew emn, boolean silent, MVC.ControllerOperations.ErrorMessageBuilder errorMessageBuilder) {
        hideLoading();
        // The code 401 (compared as the string "401") or WRONG_CREDENTIALS leads to logout. No
        // message is shown, whatever the value of silent.
        if (Objects.equals(emn.getErrorCode(), String.valueOf(401)) || Objects.equals(emn.getErrorCode(), "WRONG_CREDENTIALS")) {
            logout();
        } else if (isViewAttached() && !silent) {
            String title = App.Companion.getContext().getString(R.string.new_version_default_title_4_0_0);
            String message;
            // Without a builder, the title and message both come from emn. The localized default
            // title is used only when a builder supplies the message.
            if (errorMessageBuilder == null) {
                title = emn.getTitle();
                message = emn.getMessage();
            } else {
                message = errorMessageBuilder.buildErrorMessage(emn);
            }

            getView().showIconMessage(title, message);
        }
    }


    @Override
    public void handleError(Throwable t) {
        // The Throwable's message is wrapped in an ErrorModelNew. An EOFException is given the
        // internal-server-error text instead, and the error is never silent.
        String errorMessage = t.getMessage();
        if (t instanceof EOFException)
            errorMessage = App.Companion.getContext().getResources().getString(R.string.error_message_internal_server_error);

        ErrorModelNew emn = new ErrorModelNew(errorMessage);
        handleError(emn, false, null);
    }

    @Override
    public void logout() {
        String pushToken = SharedPreferencesHelper.getDeviceAddress();
        // With no stored device address the server call is skipped, but the local logout below
        // still runs. On failure the callback only hides loading and logs.
        if (pushToken != null) {
            loginModel.logout(pushToken, () -> {
            }, emn -> {
                hideLoading();
                Timber.tag(getClass().getCanonicalName()).w("Cannot logout" + emn.getErrorCode() + " " + emn.getTechMessage());
            });
        }

        // Local logout needs an attached view and a successful toggle load. If the toggle request
        // fails, only a warning is logged and local data is kept.
        if (isViewAttached()) {
            this.loginModel.loadToggleList(response -> {
                // The view is read again inside the callback, because it may have detached while
                // the request was running.
                V view = getView();
                if (view != null) {
                    view.logout();
                }
                // Clears the repository, then the HTTP cache, and only then rebuilds Retrofit.
                LocalRepository.getInstance().clear();
                RetrofitCacheManager.INSTANCE.clearCache();
                RetrofitManager.initRetrofit();
            }, emn -> Timber.tag(getClass().getCanonicalName()).w("Cannot load toggles" + emn.getErrorCode() + " " + emn.getTechMessage()));
        }
    }

    @Nullable
    public V getView() {
        return viewWeakReference == null ? null : viewWeakReference.get();
    }

    /**
     * Does nothing when no view is attached, so it is safe to call from late callbacks.
     */
    public void showLoading() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
    }

    public void hideLoading() {
        if (isViewAttached()) {
            getView().hideLoadingDialog();
        }
    }
}
