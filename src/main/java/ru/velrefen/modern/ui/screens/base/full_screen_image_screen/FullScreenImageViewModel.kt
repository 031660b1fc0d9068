/*
 * Hilt builds this view model with the SavedStateHandle that holds the back-stack entry's
 * arguments.
 */
package ru.velrefen.modern.ui.screens.base.full_screen_image_screen

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.FileModelOperations
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.modern.ui.navigation.FullScreenImage

/**
 * The pictures of the FullScreenImage route, as its arguments give them.
 */
class FullScreenImageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fileModel: FileModelOperations,
    loginModel: LoginModelOperations
) : BaseViewModel(loginModel) {
    /**
     * The list is read once, when the view model is created. A missing key gives an empty list, so
     * the pager then shows no pages instead of failing.
     */
    val imageUrlList: List<String> = savedStateHandle.get<ArrayList<String>>(FullScreenImage.IMAGE_URL_LIST).orEmpty()
}
