/*
 * Binds three request-related types under @Singleton scope. RequestModelOperations and
 * KppRequestModelOperations each get their own model, built over the same network API, while
 * RequestReview wraps a ReviewRepository.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.domain.interactor.KppRequestModelOperations
import ru.velrefen.domain.interactor.RequestModelOperations
import ru.velrefen.modern.data.model.KppRequestModel
import ru.velrefen.modern.data.model.RequestModel
import ru.velrefen.modern.data.network.APIMethodsNew
import ru.velrefen.modern.data.repository.ReviewRepository
import ru.velrefen.modern.domain.usecase.review.RequestReview

@Module
class RequestModule {

    @Provides
    @Singleton
    fun provideRequestModel(api: APIMethodsNew): RequestModelOperations = RequestModel(api)

    @Provides
    @Singleton
    fun provideKppRequestModel(api: APIMethodsNew): KppRequestModelOperations = KppRequestModel(api)

    /**
     * Unlike the other two bindings, this one does not use APIMethodsNew directly. Its only input
     * is the ReviewRepository binding, so that type must be available in the same graph.
     */
    @Provides
    @Singleton
    fun provideReviewRequest(reviewRepository: ReviewRepository): RequestReview = RequestReview(reviewRepository)
}
