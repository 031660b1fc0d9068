/*
 * Wraps the injected RequestReview in a ReviewUseCase. It is unscoped, so each injection site gets
 * a fresh wrapper.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import ru.velrefen.modern.domain.usecase.review.RequestReview
import ru.velrefen.modern.domain.usecase.review.ReviewUseCase

@Module
class UseCasesModule {

    @Provides
    fun provideUseCases(requestReview: RequestReview): ReviewUseCase = ReviewUseCase(requestReview)
}
