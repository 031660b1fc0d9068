package ru.velrefen.modern.ui.screens.profile.documents

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import retrofit2.HttpException
import ru.velrefen.app.screens._base.BaseViewModel
import ru.velrefen.domain.interactor.LoginModelOperations
import ru.velrefen.domain.models.Document
import ru.velrefen.modern.data.network.toError
import ru.velrefen.modern.domain.data.repository.profile_documents.ProfileDocumentsRepository

/** The profile's photos and documents, in pages; a document opens in the PDF viewer. */
class DocumentsViewModel @Inject constructor(
    private val repository: ProfileDocumentsRepository,
    loginModel: LoginModelOperations,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(loginModel), ContainerHost<DocumentsState, DocumentsSideEffect> {

    override val container: Container<DocumentsState, DocumentsSideEffect> =
        container(initialState = DocumentsState.Loading, savedStateHandle = savedStateHandle)

    private val sources = mutableListOf<PagingSource<Int, Document>>()

    private fun pager(photos: Boolean): Flow<PagingData<Document>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
            DocumentsPagingSource(photos).also { sources += it }
        }.flow.cachedIn(viewModelScope)

    val documentsPager: Flow<PagingData<Document>> = pager(photos = false)

    val photosPager: Flow<PagingData<Document>> = pager(photos = true)

    fun init() = intent { reduce { DocumentsState.Success } }

    /** Opens the document at [url] in the PDF viewer. */
    fun uploadDocument(url: String, name: String) =
        intent { postSideEffect(DocumentsSideEffect.OpenPdfViewerScreenSideEffect(url, name)) }

    /** Deleted on the server, the document leaves the lists as they load again. */
    fun deleteDocument(id: Int) = repository.deleteDocument(id, ::reload) { handleError(it) }

    private fun reload() {
        sources.toList().forEach { it.invalidate() }
        sources.removeAll { it.invalid }
    }

    private inner class DocumentsPagingSource(private val photos: Boolean) : PagingSource<Int, Document>() {
        override fun getRefreshKey(state: PagingState<Int, Document>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Document> {
            val page = params.key ?: 0
            return try {
                val response = repository.getDocuments(photos, page, PAGE_SIZE)
                val documents = response.content.orEmpty()
                LoadResult.Page(documents, null, if (response.last || documents.isEmpty()) null else page + 1)
            } catch (e: HttpException) {
                e.response()?.toError()?.let { handleError(it) }
                LoadResult.Error(e)
            } catch (e: IOException) {
                LoadResult.Error(e)
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
