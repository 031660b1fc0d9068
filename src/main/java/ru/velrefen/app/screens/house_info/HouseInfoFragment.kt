/*
 * Declares three fields that member injection fills when the fragment attaches, in this order: API
 * service, file operations, login operations.
 */
package ru.velrefen.app.screens.house_info

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.velrefen.domain.interactor.FileModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.data.network.APIMethodsNew

/**
 * A screen of the larger program that only the DI component names: present so that the component
 * can build and inject it, with the members it injects and nothing more.
 */
@AndroidEntryPoint
class HouseInfoFragment : Hilt_HouseInfoFragment() {
    /**
     * Filled by member injection when the fragment attaches; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var apiService: APIMethodsNew

    @Inject
    lateinit var fileModel: FileModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations
}
