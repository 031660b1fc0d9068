/*
 * Declares a Hilt entry-point activity with three injected fields. The base class registers a
 * context-available callback in its constructor, so the fields are filled inside super.onCreate,
 * in the order configuration, login, user. They must not be read before that call.
 */
package ru.velrefen.app.screens.verification

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.velrefen.domain.interactor.ConfigurationItemInfoModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations

/**
 * A screen of the larger program that only the DI component names: present so that the component
 * can build and inject it, with the members it injects and nothing more.
 */
@AndroidEntryPoint
class AuthUserVerificationActivity : Hilt_AuthUserVerificationActivity() {
    @Inject
    lateinit var configurationItemInfoModel: ConfigurationItemInfoModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations

    @Inject
    lateinit var userModel: UserModelOperations
}
