/*
 * Suspending contract; AdvertsDataSource derives the page index from its position key and the load
 * size.
 */
package ru.velrefen.modern.domain.data.repository.adverts

import ru.velrefen.modern.data.model.Advert
import ru.velrefen.modern.data.network.dto.PageResponse

interface AdvertsRepository {
    /** Page [page] (from 0) of [size] adverts in the order [sort] gives, e.g. "postDate,desc". */
    suspend fun getAdverts(page: Int, size: Int, sort: String): PageResponse<Advert>
}
