package ru.velrefen.app.screens.newregistration.login

import dagger.hilt.android.AndroidEntryPoint

/**
 * A screen of the larger program that only the DI component names: present so that the component
 * can build and inject it, with the members it injects and nothing more.
 */
@AndroidEntryPoint
class ConfirmSecondFactorCodeActivity : Hilt_ConfirmSecondFactorCodeActivity()
