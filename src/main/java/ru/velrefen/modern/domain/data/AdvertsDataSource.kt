/*
 * Feeds a Paging 3 pager with adverts from AdvertsRepository, reporting failures both to onError
 * and to the pager. It only appends, because prevKey is always null.
 */
package ru.velrefen.modern.domain.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import retrofit2.HttpException
import ru.velrefen.data.ErrorModelNew
import ru.velrefen.modern.data.model.Advert
import ru.velrefen.modern.data.network.toError
import ru.velrefen.modern.domain.data.repository.adverts.AdvertsRepository

/**
 * Adverts in pages of the size the pager asks. The key is the position of a page's first advert:
 * the first load takes several pages at once, so the next page is the one at that position in
 * pages of the next load's size.
 */
class AdvertsDataSource(
    private val sort: String,
    private val repository: AdvertsRepository,
    private val onError: (ErrorModelNew) -> Unit,
) : PagingSource<Int, Advert>() {

    // A refresh always starts again from the newest advert.
    override fun getRefreshKey(state: PagingState<Int, Advert>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Advert> {
        val position = params.key ?: 0
        return try {
            // For example, a first load of 60 returns 60 adverts and key 60; the next load of 20
            // then asks for page 60 / 20 = 3.
            val page = repository.getAdverts(position / params.loadSize, params.loadSize, sort)
            val adverts = page.content.orEmpty()
            // An empty page ends paging even when the server says it is not the last.
            LoadResult.Page(adverts, null, if (page.last || adverts.isEmpty()) null else position + adverts.size)
        } catch (e: HttpException) {
            e.response()?.toError()?.let(onError)
            LoadResult.Error(e)
        } catch (e: IOException) {
            // IO failures carry no body, so the message, or the class name when the message is
            // null, becomes the title.
            onError(ErrorModelNew(title = e.message ?: e.javaClass.simpleName, techMessage = e.toString()))
            LoadResult.Error(e)
        }
    }
}
