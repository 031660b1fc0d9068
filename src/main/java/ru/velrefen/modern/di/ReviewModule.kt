/*
 * Supplies ReviewRepository, built with no arguments, once per component that holds the Singleton
 * scope.
 */
package ru.velrefen.modern.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.velrefen.modern.data.repository.ReviewRepository

@Module
class ReviewModule {

    @Provides
    @Singleton
    fun provideReviewRepository(): ReviewRepository = ReviewRepository()
}
