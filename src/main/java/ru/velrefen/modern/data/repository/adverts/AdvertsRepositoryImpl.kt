/*
 * Passes advert page queries unchanged to the suspend call on APIMethodsNew; failures are not
 * caught here and reach the caller.
 */
package ru.velrefen.modern.data.repository.adverts

import ru.velrefen.modern.data.model.Advert
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.network.dto.PageResponse
import ru.velrefen.modern.domain.data.repository.adverts.AdvertsRepository

class AdvertsRepositoryImpl(private val api: APIMethodsNew) : AdvertsRepository {

    override suspend fun getAdverts(page: Int, size: Int, sort: String): PageResponse<Advert> =
        api.getAdverts(page, size, sort)
}
