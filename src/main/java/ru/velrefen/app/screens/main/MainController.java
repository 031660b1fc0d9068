/*
 * Loads the user when a view is taken and caches it for getUserInfo. On request it fetches debt
 * counters and passes the meter and bill counts to an attached view. It stores the push token
 * locally. Failures go to handleError with true as the second argument.
 */
package ru.velrefen.app.screens.main;

import ru.velrefen.app.screens._base.controller.BaseController;
import ru.velrefen.data.LocalRepository;
import ru.velrefen.data.SharedPreferencesHelper;
import ru.velrefen.domain.interactor.LoginModelOperations;
import ru.velrefen.domain.interactor.NotificationsModelOperations;
import ru.velrefen.domain.interactor.UserModelOperations;
import ru.velrefen.domain.models.user.UserInfo;

/**
 * Main screen controller: the bottom navigation's badge counters, the user shown in the menu and
 * the device's push token.
 */
public class MainController extends BaseController<MainViewOperations> implements MainControllerOperations<MainViewOperations> {
    private final UserModelOperations userModel;
    private final NotificationsModelOperations notificationsModel;
    /**
     * Null until the user-info success callback runs. A failure leaves it null or at its previous
     * value.
     */
    private UserInfo userInfo;

    public MainController(UserModelOperations userModel, NotificationsModelOperations notificationsModel,
                          LoginModelOperations loginModel) {
        super(loginModel);
        this.userModel = userModel;
        this.notificationsModel = notificationsModel;
    }

    @Override
    public void onTakeView(MainViewOperations view, boolean loadInstanceState) {
        super.onTakeView(view, loadInstanceState);
        // Silent: the menu simply keeps its plain documents icon when the user can't be loaded.
        userModel.getUserInfo(result -> userInfo = result, emn -> handleError(emn, true, null));
    }

    @Override
    public void refreshBadges() {
        notificationsModel.loadDebtsCounters(debts -> {
            // Counters may arrive after the view has detached, so they are dropped rather than
            // sent to a missing view.
            if (isViewAttached()) {
                getView().onDebtsNotificationsLoaded(debts.getMetersCount(), debts.getBillCount());
            }
            // The callbacks are Kotlin function types returning Unit, so these Java lambdas must
            // return Unit.INSTANCE explicitly.
            return kotlin.Unit.INSTANCE;
        }, emn -> {
            handleError(emn, true, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void refreshRequestsBadge() {
        // The backend has no counter of unread request messages, so the requests badge stays as is.
    }

    @Override
    public void sendDeviceAddress(String token) {
        // Only written to shared preferences. No network call happens here.
        SharedPreferencesHelper.setDeviceAddress(token);
    }

    @Override
    public boolean isMoe() {
        return LocalRepository.getInstance().isMoe();
    }

    @Override
    public UserInfo getUserInfo() {
        return userInfo;
    }
}
