/*
 * Activity whose Hilt base injects loginModel once, when its context first becomes available,
 * through QrScannerActivity_MembersInjector.
 */
package ru.velrefen.app.screens.qr.scanner

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.velrefen.domain.interactor.LoginModelOperations

/**
 * A screen of the larger program that only the DI component names: present so that the component
 * can build and inject it, with the members it injects and nothing more.
 */
@AndroidEntryPoint
class QrScannerActivity : Hilt_QrScannerActivity() {
    /**
     * Unset until that injection runs; reading it earlier throws.
     */
    @Inject
    lateinit var loginModel: LoginModelOperations
}
