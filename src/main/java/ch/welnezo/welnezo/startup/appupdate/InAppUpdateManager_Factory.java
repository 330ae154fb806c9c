/*
 * Supplies InAppUpdateManager instances to Dagger: get() pulls an AppUpdateManager from the stored
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package ch.welnezo.welnezo.startup.appupdate;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppUpdateManager_Factory implements Factory<InAppUpdateManager> {
  private final Provider<AppUpdateManager> updateManagerProvider;

  public InAppUpdateManager_Factory(Provider<AppUpdateManager> updateManagerProvider) {
    this.updateManagerProvider = updateManagerProvider;
  }

  @Override
  public InAppUpdateManager get() {
    // Each call asks the provider again and builds a new InAppUpdateManager; nothing is cached
    // here, so any sharing comes from the provider passed in.
    return newInstance(updateManagerProvider.get());
  }

  public static InAppUpdateManager_Factory create(
      Provider<AppUpdateManager> updateManagerProvider) {
    return new InAppUpdateManager_Factory(updateManagerProvider);
  }

  public static InAppUpdateManager newInstance(AppUpdateManager updateManager) {
    return new InAppUpdateManager(updateManager);
  }
}
