/*
 * Declares an empty class with no properties, methods or constructor parameters.
 */
package ru.velrefen.modern.ui.screens.profile.settings.second_factor_auth

class SecondFactorAuthSettingsSideEffect
