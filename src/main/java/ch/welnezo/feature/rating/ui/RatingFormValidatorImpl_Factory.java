/*
 * Produces dependency-free RatingFormValidatorImpl objects: create() hands out one shared factory,
 * yet every get() builds a new validator.
 */
package ch.welnezo.feature.rating.ui;

import dagger.internal.Factory;

public final class RatingFormValidatorImpl_Factory implements Factory<RatingFormValidatorImpl> {
  @Override
  public RatingFormValidatorImpl get() {
    return newInstance();
  }

  public static RatingFormValidatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RatingFormValidatorImpl newInstance() {
    return new RatingFormValidatorImpl();
  }

  /**
   * The nested holder defers building the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final RatingFormValidatorImpl_Factory INSTANCE = new RatingFormValidatorImpl_Factory();
  }
}
