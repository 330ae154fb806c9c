/*
 * Adapts ContactFormModule.providesContactLocalDataSource into a Dagger Factory for
 * ContactLocalDataSource. Each get() resolves a PreferencesManager from its provider, passes it to
 * the module method and checks the returned data source for null.
 */
package ch.welnezo.feature.contactform.di;

import ch.welnezo.core.PreferencesManager;
import ch.welnezo.feature.contactform.data.local.ContactLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactFormModule_ProvidesContactLocalDataSourceFactory implements Factory<ContactLocalDataSource> {
  private final ContactFormModule module;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public ContactFormModule_ProvidesContactLocalDataSourceFactory(ContactFormModule module,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.module = module;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ContactLocalDataSource get() {
    return providesContactLocalDataSource(module, preferencesManagerProvider.get());
  }

  public static ContactFormModule_ProvidesContactLocalDataSourceFactory create(
      ContactFormModule module, Provider<PreferencesManager> preferencesManagerProvider) {
    return new ContactFormModule_ProvidesContactLocalDataSourceFactory(module, preferencesManagerProvider);
  }

  /**
   * Lets a caller with a ready PreferencesManager build the data source without a Provider; the
   * module instance must be non-null.
   */
  public static ContactLocalDataSource providesContactLocalDataSource(ContactFormModule instance,
      PreferencesManager preferencesManager) {
    // A null result from the module throws NullPointerException with this message, since the
    // binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.providesContactLocalDataSource(preferencesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
