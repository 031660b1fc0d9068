package ru.velrefen.app.screens.bills.finance_summary.email_agreement

import dagger.hilt.android.AndroidEntryPoint

/**
 * A screen of the larger program that only the DI component names: present so that the component
 * can build and inject it, with the members it injects and nothing more.
 */
@AndroidEntryPoint
class EmailAgreementActivity : Hilt_EmailAgreementActivity()
