package ru.velrefen

import dagger.hilt.android.HiltAndroidApp

/**
 * The application that holds the DI component: App's own start-up, on the base that Hilt writes
 * for it ([Hilt_HiltApp]), which builds the component and injects this class before App's onCreate.
 */
@HiltAndroidApp
class HiltApp : Hilt_HiltApp()
