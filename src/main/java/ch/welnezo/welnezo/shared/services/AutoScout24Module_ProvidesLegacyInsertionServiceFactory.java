/*
 * Supplies an IInsertionService built on top of an IInsertionApiService, via the module's
 * providesLegacyInsertionService. get() resolves the API service provider and delegates to the
 * static method, which rejects a null result. The API service itself needs Retrofit, so resolving
 * it here may in turn resolve the Retrofit binding.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.insertion.domain.IInsertionApiService;
import ch.welnezo.welnezo.insertion.domain.IInsertionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoScout24Module_ProvidesLegacyInsertionServiceFactory implements Factory<IInsertionService> {
  private final AutoScout24Module module;

  private final Provider<IInsertionApiService> insertionApiServiceProvider;

  public AutoScout24Module_ProvidesLegacyInsertionServiceFactory(AutoScout24Module module, Provider<IInsertionApiService> insertionApiServiceProvider) {
    this.module = module;
    this.insertionApiServiceProvider = insertionApiServiceProvider;
  }

  @Override
  public IInsertionService get() {
    // The API service is requested only when an insertion service is, never at construction.
    return providesLegacyInsertionService(module, insertionApiServiceProvider.get());
  }

  public static AutoScout24Module_ProvidesLegacyInsertionServiceFactory create(AutoScout24Module module, Provider<IInsertionApiService> insertionApiServiceProvider) {
    return new AutoScout24Module_ProvidesLegacyInsertionServiceFactory(module, insertionApiServiceProvider);
  }

  public static IInsertionService providesLegacyInsertionService(AutoScout24Module instance, IInsertionApiService insertionApiService) {
    // Throws a NullPointerException with the fixed message if the module method returns null.
    return Preconditions.checkNotNull(instance.providesLegacyInsertionService(insertionApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
