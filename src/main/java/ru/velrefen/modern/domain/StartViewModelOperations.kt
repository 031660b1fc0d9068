/*
 * Declares what the start screen's view model must do, holding no state or call order itself. Its
 * methods cover instance lookups, loading and status steps, and moving to the next or a
 * registration screen. They also cover builders that turn a notification's entity id into a Bundle
 * for the screen it names.
 */
package ru.velrefen.modern.domain

import android.os.Bundle

/** The start screen's steps: instance lookup, settings, status, and the screen that opens next. */
interface StartViewModelOperations {
    fun init()
    fun getInstance()
    fun checkAvailableRouter()
    fun getInstanceByBrandName()
    fun instancesByPhone()
    fun loadRegistrationSettings()
    fun openScreen()
    fun getStatus()
    fun getStatusOld()
    fun setBundleFromNotification(bundle: Bundle)
    fun getNotificationBundle(): Bundle?
    fun nextScreen()
    fun startNewRegistration()
    fun startOldRegistration()
    fun makeTicketIntent(entityId: String): Bundle
    fun makeTicketMessageIntent(entityId: String): Bundle
    /**
     * Only the news builder takes a second, nullable UUID string.
     */
    fun makeNewsIntent(entityId: String, entityUuidStr: String?): Bundle
    fun makeNewsCommentIntent(entityId: String): Bundle
    fun makeBillIntent(entityId: String): Bundle
    fun makeBillsIntent(): Bundle
    fun makePersonalAccountUtilitiesIntent(entityId: String): Bundle
    fun makePersonalAccountRepairsIntent(entityId: String): Bundle
    fun makeMetersConfigurationItemIntent(entityId: String): Bundle
    fun makeMetersFirstDate(entityId: String): Bundle
    fun makeNewDocumentIntent(): Bundle
}
