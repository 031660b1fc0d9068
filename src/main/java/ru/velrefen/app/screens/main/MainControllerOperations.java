/*
 * Requests the main screen makes of its controller: refreshing badge counters, keeping the push
 * token, a flag read from local storage, and the cached user.
 */
package ru.velrefen.app.screens.main;

import ru.velrefen.app.screens._base.controller.MVC;
import ru.velrefen.domain.models.user.UserInfo;

public interface MainControllerOperations<V extends MainViewOperations> extends MVC.ControllerOperations<V> {
    void refreshBadges();

    void refreshRequestsBadge();

    /**
     * Keeps the push token, so the session's logout can tell the server which device leaves.
     */
    void sendDeviceAddress(String token);

    boolean isMoe();

    /**
     * The signed-in user, null until loaded.
     */
    UserInfo getUserInfo();
}
