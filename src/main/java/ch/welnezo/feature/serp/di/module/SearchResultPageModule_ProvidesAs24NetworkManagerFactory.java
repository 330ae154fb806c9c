/*
 * Hands out the network manager interface for the search result page. get() resolves the
 * implementation from its provider and passes it to the module method, whose result must not be
 * null. create and the constructor only store the module and the provider, so no work is done
 * until get() is called.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.shared.services.As24NetworkManager;
import ch.welnezo.shared.services.As24NetworkManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesAs24NetworkManagerFactory implements Factory<As24NetworkManager> {
  private final SearchResultPageModule module;

  private final Provider<As24NetworkManagerImpl> as24NetworkManagerImplProvider;

  public SearchResultPageModule_ProvidesAs24NetworkManagerFactory(SearchResultPageModule module,
      Provider<As24NetworkManagerImpl> as24NetworkManagerImplProvider) {
    this.module = module;
    this.as24NetworkManagerImplProvider = as24NetworkManagerImplProvider;
  }

  @Override
  public As24NetworkManager get() {
    return providesAs24NetworkManager(module, as24NetworkManagerImplProvider.get());
  }

  public static SearchResultPageModule_ProvidesAs24NetworkManagerFactory create(
      SearchResultPageModule module,
      Provider<As24NetworkManagerImpl> as24NetworkManagerImplProvider) {
    return new SearchResultPageModule_ProvidesAs24NetworkManagerFactory(module, as24NetworkManagerImplProvider);
  }

  public static As24NetworkManager providesAs24NetworkManager(SearchResultPageModule instance,
      As24NetworkManagerImpl as24NetworkManagerImpl) {
    // A null return from the module method throws NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(instance.providesAs24NetworkManager(as24NetworkManagerImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
