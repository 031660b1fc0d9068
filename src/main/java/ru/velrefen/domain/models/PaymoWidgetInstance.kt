package ru.velrefen.domain.models

/** The payment widget instance that a user who is not signed in pays through. */
class PaymoWidgetInstance(val widgetInstanceUrl: String)
