/*
 * Names of the analytics events. Each subclass fixes its name in the constructor.
 */
package ru.velrefen.helpers.analytics

/**
 * An analytics event of the app, sent by AnalyticsHelper.trackEvent under its name.
 */
sealed class AppEvent(val name: String) {
    class ServiceAddToCard : AppEvent("service_add_to_card")
}
