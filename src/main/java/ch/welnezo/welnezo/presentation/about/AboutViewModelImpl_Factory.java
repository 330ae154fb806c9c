/*
 * Builds AboutViewModelImpl for Dagger from two providers, one for an AboutTransformer and one for
 * an ITrackingService. create only wraps the providers in a factory. Each get asks both providers
 * for a value and passes them to newInstance, which calls the constructor with the transformer
 * first and the tracking service second.
 */
package ch.welnezo.welnezo.presentation.about;

import ch.welnezo.welnezo.presentation.about.transformers.AboutTransformer;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutViewModelImpl_Factory implements Factory<AboutViewModelImpl> {
  private final Provider<AboutTransformer> transformerProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public AboutViewModelImpl_Factory(Provider<AboutTransformer> transformerProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    this.transformerProvider = transformerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public AboutViewModelImpl get() {
    // The providers are read on every call, so each view model gets the instances they hand out at
    // that moment. A provider that throws stops the construction.
    return newInstance(transformerProvider.get(), trackingServiceProvider.get());
  }

  public static AboutViewModelImpl_Factory create(
      Provider<AboutTransformer> transformerProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    return new AboutViewModelImpl_Factory(transformerProvider, trackingServiceProvider);
  }

  public static AboutViewModelImpl newInstance(AboutTransformer transformer,
      ITrackingService trackingService) {
    return new AboutViewModelImpl(transformer, trackingService);
  }
}
