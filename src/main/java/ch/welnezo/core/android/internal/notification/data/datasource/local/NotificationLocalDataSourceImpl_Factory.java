/*
 * Creates NotificationLocalDataSourceImpl objects backed by a PreferencesManager, which is
 * requested from its provider on each get() rather than when the factory is made.
 */
package ch.welnezo.core.android.internal.notification.data.datasource.local;

import ch.welnezo.core.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationLocalDataSourceImpl_Factory implements Factory<NotificationLocalDataSourceImpl> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public NotificationLocalDataSourceImpl_Factory(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public NotificationLocalDataSourceImpl get() {
    return newInstance(preferencesManagerProvider.get());
  }

  public static NotificationLocalDataSourceImpl_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new NotificationLocalDataSourceImpl_Factory(preferencesManagerProvider);
  }

  /**
   * Builds a data source directly from a PreferencesManager already at hand, bypassing the
   * provider; each call constructs a new data source.
   */
  public static NotificationLocalDataSourceImpl newInstance(
      PreferencesManager preferencesManager) {
    return new NotificationLocalDataSourceImpl(preferencesManager);
  }
}
