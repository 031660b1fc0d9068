/*
 * Declares only the contract; implementers decide when continueLogin follows startCheckVersion.
 */
package ru.velrefen.modern.domain

/** A screen that checks the app version first and goes on only when no update is required. */
interface CheckVersionViewModelOperations {
    fun startCheckVersion()
    fun continueLogin()
}
