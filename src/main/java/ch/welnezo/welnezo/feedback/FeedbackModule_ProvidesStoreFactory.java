/*
 * Builds IFeedbackStore instances: get fetches an IDataStoreService from its provider and passes
 * it to FeedbackModule.providesStore, and a null result from the module fails with a
 * NullPointerException.
 */
package ch.welnezo.welnezo.feedback;

import ch.welnezo.welnezo.feedback.services.IFeedbackStore;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackModule_ProvidesStoreFactory implements Factory<IFeedbackStore> {
  private final FeedbackModule module;

  private final Provider<IDataStoreService> dataStoreServiceProvider;

  public FeedbackModule_ProvidesStoreFactory(FeedbackModule module,
      Provider<IDataStoreService> dataStoreServiceProvider) {
    this.module = module;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public IFeedbackStore get() {
    // The data store service is fetched on every get, so the store wraps whichever instance that
    // provider returns at the time.
    return providesStore(module, dataStoreServiceProvider.get());
  }

  public static FeedbackModule_ProvidesStoreFactory create(FeedbackModule module,
      Provider<IDataStoreService> dataStoreServiceProvider) {
    return new FeedbackModule_ProvidesStoreFactory(module, dataStoreServiceProvider);
  }

  public static IFeedbackStore providesStore(FeedbackModule instance,
      IDataStoreService dataStoreService) {
    return Preconditions.checkNotNull(instance.providesStore(dataStoreService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
