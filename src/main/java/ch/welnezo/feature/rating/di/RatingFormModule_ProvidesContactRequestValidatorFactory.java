/*
 * Wraps RatingFormModule.providesContactRequestValidator so Dagger can obtain a
 * RatingFormValidator. The module method takes no arguments, so get() just calls it on the stored
 * module instance and checks the result for null.
 */
package ch.welnezo.feature.rating.di;

import ch.welnezo.feature.rating.ui.RatingFormValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatingFormModule_ProvidesContactRequestValidatorFactory implements Factory<RatingFormValidator> {
  private final RatingFormModule module;

  public RatingFormModule_ProvidesContactRequestValidatorFactory(RatingFormModule module) {
    this.module = module;
  }

  @Override
  public RatingFormValidator get() {
    return providesContactRequestValidator(module);
  }

  public static RatingFormModule_ProvidesContactRequestValidatorFactory create(
      RatingFormModule module) {
    return new RatingFormModule_ProvidesContactRequestValidatorFactory(module);
  }

  public static RatingFormValidator providesContactRequestValidator(RatingFormModule instance) {
    // If the module returns null, Preconditions throws with this message instead of letting null
    // reach the validator's users.
    return Preconditions.checkNotNull(instance.providesContactRequestValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
