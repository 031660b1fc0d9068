/*
 * Supplies ReviewUseCase. get() resolves a RequestReview from requestReviewProvider and passes it
 * to UseCasesModule's provideUseCases through the static helper, which rejects a null result.
 * Because the module method is unscoped, every get() produces a new ReviewUseCase around the
 * RequestReview that the provider returns.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.velrefen.modern.domain.usecase.review.RequestReview;
import ru.velrefen.modern.domain.usecase.review.ReviewUseCase;

public final class UseCasesModule_ProvideUseCasesFactory implements Factory<ReviewUseCase> {
  private final UseCasesModule module;

  /**
   * Asked on each get(), so a new RequestReview may arrive each time unless its own binding is
   * scoped.
   */
  private final Provider<RequestReview> requestReviewProvider;

  public UseCasesModule_ProvideUseCasesFactory(UseCasesModule module, Provider<RequestReview> requestReviewProvider) {
    this.module = module;
    this.requestReviewProvider = requestReviewProvider;
  }

  @Override
  public ReviewUseCase get() {
    return provideUseCases(module, requestReviewProvider.get());
  }

  public static UseCasesModule_ProvideUseCasesFactory create(UseCasesModule module, Provider<RequestReview> requestReviewProvider) {
    return new UseCasesModule_ProvideUseCasesFactory(module, requestReviewProvider);
  }

  public static ReviewUseCase provideUseCases(UseCasesModule instance, RequestReview requestReview) {
    return Preconditions.checkNotNullFromProvides(instance.provideUseCases(requestReview));
  }
}
