// TEMPORARY (branch s15 only): a copy of NavHostDashboard.kt's navigateTo helpers while that file is
// out of this branch's build. The lead deletes this file when NavHostDashboard.kt comes in.
package ru.velrefen.modern.ui.navigation.dashboard

import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import ru.velrefen.domain.models.ConfigurationItemsList
import ru.velrefen.modern.data.model.User
import ru.velrefen.modern.data.network.dto.registration.SecondFactorAuthType
import ru.velrefen.modern.ui.navigation.ConfirmPhoneSecondFactor
import ru.velrefen.modern.ui.navigation.ConfirmSecondFactor
import ru.velrefen.modern.ui.navigation.Dashboard
import ru.velrefen.modern.ui.navigation.Documents
import ru.velrefen.modern.ui.navigation.EmailScreen
import ru.velrefen.modern.ui.navigation.EnableTotpFactor
import ru.velrefen.modern.ui.navigation.FullScreenImage
import ru.velrefen.modern.ui.navigation.NewPropertyScreen
import ru.velrefen.modern.ui.navigation.NotificationsSettings
import ru.velrefen.modern.ui.navigation.PersonalData
import ru.velrefen.modern.ui.navigation.PhoneNumberScreen
import ru.velrefen.modern.ui.navigation.Profile
import ru.velrefen.modern.ui.navigation.Property
import ru.velrefen.modern.ui.navigation.SecondFactorAuthSettings
import ru.velrefen.modern.ui.navigation.Settings
import ru.velrefen.modern.ui.navigation.UserFullNameScreen
import ru.velrefen.modern.ui.navigation.navigate

fun NavHostController.navigateToDashboardScreen() {
    this.navigate(
        route = Dashboard.route,
        args = bundleOf(),
        navOptions = { launchSingleTop = true }
    )
}

fun NavHostController.navigateToProfile() {
    this.navigate(
        route = Profile.route,
        args = bundleOf(),
        navOptions = { launchSingleTop = true }
    )
}

/**
 * Argument keys here must match the keys the personal data screen reads; renaming one on either
 * side silently yields a missing value. The phone and email come from the user's main contacts.
 */
fun NavHostController.navigateToPersonalData(user: User) {
    this.navigate(
        route = PersonalData.route,
        args = bundleOf(
            "firstName" to user.firstName,
            "lastName" to user.lastName,
            "middleName" to user.middleName,
            "phoneNumber" to user.mainPhone,
            "email" to user.mainEmail
        ),
        navOptions = { launchSingleTop = true }
    )
}

/**
 * The configuration list travels in the bundle, so its type must be one that bundleOf accepts, or
 * the call throws at runtime.
 */
fun NavHostController.navigateToProperty(cachedConfigurationItems: ConfigurationItemsList) {
    this.navigate(
        route = Property.route,
        args = bundleOf(
            "cachedConfigurationItems" to cachedConfigurationItems
        ),
        navOptions = { launchSingleTop = true }
    )
}

fun NavHostController.navigateToDocuments() {
    this.navigate(
        route = Documents.route,
        args = bundleOf(),
        navOptions = { launchSingleTop = true }
    )
}

fun NavHostController.navigateToSettings() {
    this.navigate(
        route = Settings.route,
        args = bundleOf(),
        navOptions = { launchSingleTop = true }
    )
}

fun NavHostController.navigateToNotificationsSettings() {
    this.navigate(
        route = NotificationsSettings.route,
        args = bundleOf(),
        navOptions = { launchSingleTop = true }
    )
}

fun NavHostController.navigateToSecondFactorAuthSettings() {
    this.navigate(
        route = SecondFactorAuthSettings.route,
        args = bundleOf(),
        navOptions = { launchSingleTop = true }
    )
}

/**
 * The chosen factor is passed under the "factor" key; bundleOf accepts an enum as a Serializable
 * value, and the confirm screen must read it under the same key.
 */
fun NavHostController.navigateToConfirmSecondFactor(factor: SecondFactorAuthType) {
    this.navigate(
        route = ConfirmSecondFactor.route,
        args = bundleOf(
            "factor" to factor
        ),
        navOptions = { launchSingleTop = true }
    )
}

fun NavHostController.navigateToConfirmPhoneSecondFactor() {
    this.navigate(
        route = ConfirmPhoneSecondFactor.route,
        args = bundleOf(),
        navOptions = { launchSingleTop = true }
    )
}

/**
 * A null secret key is put in the bundle as null rather than left out, so the receiving screen
 * must expect a null under "totpSecretKey".
 */
fun NavHostController.navigateToEnableTotpFactor(totpSecretKey: String?) {
    this.navigate(
        route = EnableTotpFactor.route,
        args = bundleOf(
            "totpSecretKey" to totpSecretKey
        ),
        navOptions = { launchSingleTop = true }
    )
}

/**
 * The parameter names differ from the bundle keys: name goes under "userName" and lastName under
 * "userSurname", which are the keys the full name screen has to read.
 */
fun NavHostController.navigateToUserFullNameScreen(name: String, lastName: String, middleName: String) {
    this.navigate(
        route = UserFullNameScreen.route,
        args = bundleOf(
            "userName" to name,
            "userSurname" to lastName,
            "userMiddleName" to middleName
        ),
        navOptions = { launchSingleTop = true }
    )
}

fun NavHostController.navigateToEmailScreen(email: String) {
    this.navigate(
        route = EmailScreen.route,
        args = bundleOf(
            "email" to email
        ),
        navOptions = { launchSingleTop = true }
    )
}

/**
 * The phone number goes under "phoneNumber", the same key that navigateToPersonalData uses, so
 * both screens read the value under one name.
 */
fun NavHostController.navigateToPhoneNumberScreen(phoneNumber: String) {
    this.navigate(
        route = PhoneNumberScreen.route,
        args = bundleOf(
            "phoneNumber" to phoneNumber
        ),
        navOptions = { launchSingleTop = true }
    )
}

fun NavHostController.navigateToNewPropertyScreen() {
    this.navigate(
        route = NewPropertyScreen.route,
        args = bundleOf(),
        navOptions = { launchSingleTop = true }
    )
}
