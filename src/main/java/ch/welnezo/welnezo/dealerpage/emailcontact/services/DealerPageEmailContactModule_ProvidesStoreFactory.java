/*
 * Dagger factory for the contact store. get resolves the data store service from its provider and
 * delegates to the module, which wraps it in a new EmailContactStore.
 */
package ch.welnezo.welnezo.dealerpage.emailcontact.services;

import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerPageEmailContactModule_ProvidesStoreFactory implements Factory<IEmailContactStore> {
  private final DealerPageEmailContactModule module;

  private final Provider<IDataStoreService> storeServiceProvider;

  public DealerPageEmailContactModule_ProvidesStoreFactory(DealerPageEmailContactModule module, Provider<IDataStoreService> storeServiceProvider) {  
    this.module = module;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public IEmailContactStore get() {  
    // No instance is cached here, so each get yields a fresh store.
    return providesStore(module, storeServiceProvider.get());
  }

  public static DealerPageEmailContactModule_ProvidesStoreFactory create(DealerPageEmailContactModule module, Provider<IDataStoreService> storeServiceProvider) {  
    return new DealerPageEmailContactModule_ProvidesStoreFactory(module, storeServiceProvider);
  }

  /**
   * A null module result is rejected with NullPointerException, since the binding is not marked
   * nullable.
   */
  public static IEmailContactStore providesStore(DealerPageEmailContactModule module, IDataStoreService storeService) {  
    return Preconditions.checkNotNull(
        module.providesStore(storeService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
