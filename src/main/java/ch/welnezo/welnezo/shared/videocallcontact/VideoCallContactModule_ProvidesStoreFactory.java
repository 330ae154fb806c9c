/*
 * Produces the email contact store from a data store service by calling the module's
 * providesStore. get resolves the data store service from its provider on each call and delegates
 * to the static helper, which rejects a null store. There is no caching here; reuse comes from the
 * DoubleCheck wrapper in the component.
 */
package ch.welnezo.welnezo.shared.videocallcontact;

import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VideoCallContactModule_ProvidesStoreFactory
    implements Factory<IEmailContactStore> {
  private final VideoCallContactModule module;

  private final Provider<IDataStoreService> storeServiceProvider;

  public VideoCallContactModule_ProvidesStoreFactory(
      VideoCallContactModule module, Provider<IDataStoreService> storeServiceProvider) {
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public IEmailContactStore get() {
    // Each call asks the provider again. Whether the same data store service comes back depends on
    // that provider, which in the component delegates to the parent.
    return providesStore(module, storeServiceProvider.get());
  }

  public static VideoCallContactModule_ProvidesStoreFactory create(
      VideoCallContactModule module, Provider<IDataStoreService> storeServiceProvider) {
    return new VideoCallContactModule_ProvidesStoreFactory(module, storeServiceProvider);
  }

  /**
   * The module's return value is checked, so a module that returns null fails here with
   * NullPointerException instead of handing null to the view model factory.
   */
  public static IEmailContactStore providesStore(
      VideoCallContactModule instance, IDataStoreService storeService) {
    return Preconditions.checkNotNull(
        instance.providesStore(storeService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
