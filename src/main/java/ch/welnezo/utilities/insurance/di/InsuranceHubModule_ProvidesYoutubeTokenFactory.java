/*
 * Supplies a String from InsuranceHubModule.providesYoutubeToken with no dependencies, and get
 * calls the module each time.
 */
package ch.welnezo.utilities.insurance.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsuranceHubModule_ProvidesYoutubeTokenFactory implements Factory<String> {
  private final InsuranceHubModule module;

  public InsuranceHubModule_ProvidesYoutubeTokenFactory(InsuranceHubModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesYoutubeToken(module);
  }

  public static InsuranceHubModule_ProvidesYoutubeTokenFactory create(InsuranceHubModule module) {
    return new InsuranceHubModule_ProvidesYoutubeTokenFactory(module);
  }

  public static String providesYoutubeToken(InsuranceHubModule instance) {
    // A null token from the module throws NullPointerException here, so it never reaches
    // consumers.
    return Preconditions.checkNotNull(instance.providesYoutubeToken(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
