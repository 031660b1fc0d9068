/*
 * Supplies ReviewRepository without dependencies. get() calls the static helper, which asks the
 * module's provideReviewRepository and rejects a null result. The factory holds only the module,
 * so any single-instance behaviour comes from the component's scoping, not from here.
 */
package ru.velrefen.modern.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.velrefen.modern.data.repository.ReviewRepository;

public final class ReviewModule_ProvideReviewRepositoryFactory implements Factory<ReviewRepository> {
  private final ReviewModule module;

  public ReviewModule_ProvideReviewRepositoryFactory(ReviewModule module) {
    this.module = module;
  }

  @Override
  public ReviewRepository get() {
    return provideReviewRepository(module);
  }

  public static ReviewModule_ProvideReviewRepositoryFactory create(ReviewModule module) {
    return new ReviewModule_ProvideReviewRepositoryFactory(module);
  }

  public static ReviewRepository provideReviewRepository(ReviewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReviewRepository());
  }
}
