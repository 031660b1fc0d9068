/*
 * Dagger factory for RequestModule.provideReviewRequest. It stores the module and a
 * ReviewRepository provider, and get() resolves the repository and has the module wrap it in a
 * RequestReview.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.data.repository.ReviewRepository;
import ru.velrefen.modern.domain.usecase.review.RequestReview;

/**
 * No caching happens here, so each get() yields a new RequestReview around whatever repository the
 * provider returns.
 */
public final class RequestModule_ProvideReviewRequestFactory implements Factory<RequestReview> {
  private final RequestModule module;

  private final Provider<ReviewRepository> reviewRepositoryProvider;

  public RequestModule_ProvideReviewRequestFactory(RequestModule module, Provider<ReviewRepository> reviewRepositoryProvider) {
    this.module = module;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
  }

  @Override
  public RequestReview get() {
    return provideReviewRequest(module, reviewRepositoryProvider.get());
  }

  public static RequestModule_ProvideReviewRequestFactory create(RequestModule module, Provider<ReviewRepository> reviewRepositoryProvider) {
    return new RequestModule_ProvideReviewRequestFactory(module, reviewRepositoryProvider);
  }

  public static RequestReview provideReviewRequest(RequestModule instance, ReviewRepository reviewRepository) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReviewRequest(reviewRepository));
  }
}
