/*
 * Dagger factory that creates a ContactLocalDataSourceImpl backed by a PreferencesManager. It
 * resolves the manager from its provider on each get() call and returns a new instance every time.
 */
package ch.welnezo.feature.contactform.data.local;

import ch.welnezo.core.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactLocalDataSourceImpl_Factory implements Factory<ContactLocalDataSourceImpl> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public ContactLocalDataSourceImpl_Factory(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public ContactLocalDataSourceImpl get() {
    return newInstance(preferencesManagerProvider.get());
  }

  public static ContactLocalDataSourceImpl_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ContactLocalDataSourceImpl_Factory(preferencesManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold a PreferencesManager.
   */
  public static ContactLocalDataSourceImpl newInstance(PreferencesManager preferencesManager) {
    return new ContactLocalDataSourceImpl(preferencesManager);
  }
}
