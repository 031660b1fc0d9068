/*
 * Declares the two fields that member injection fills when the fragment attaches: the search
 * operations first, then the login operations.
 */
package ru.velrefen.app.screens.documents.search

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.SearchModelOperations

/**
 * A screen of the larger program that only the DI component names: present so that the component
 * can build and inject it, with the members it injects and nothing more.
 */
@AndroidEntryPoint
class DocumentsSearchFragment : Hilt_DocumentsSearchFragment() {
    /**
     * Reading this before the fragment is attached throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var documentSearchModel: SearchModelOperations

    @Inject
    lateinit var loginModel: LoginModelOperations
}
