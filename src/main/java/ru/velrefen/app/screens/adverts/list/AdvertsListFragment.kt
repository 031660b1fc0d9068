/*
 * Gives its PlaceholderFragment base the adverts section title. The three lateinit services are
 * filled by injection in the generated base's onAttach, so reading any of them before attach
 * throws.
 */
package ru.velrefen.app.screens.adverts.list

import dagger.hilt.android.AndroidEntryPoint
import ru.velrefen.R
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.interactor.UserModelOperations
import javax.inject.Inject

/**
 * The news section.
 */
@AndroidEntryPoint
class AdvertsListFragment : Hilt_AdvertsListFragment() {
    @Inject
    lateinit var apiService: APIMethodsNew

    @Inject
    lateinit var loginModel: LoginModelOperations

    @Inject
    lateinit var userModel: UserModelOperations

    override fun getTitle() = getString(R.string.section_adverts)
}
