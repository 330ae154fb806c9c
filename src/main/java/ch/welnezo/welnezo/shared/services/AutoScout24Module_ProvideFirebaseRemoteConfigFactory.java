/*
 * Provider of FirebaseRemoteConfig whose only input is the module. get() and the static helper
 * both end in provideFirebaseRemoteConfig, and the helper turns a null return into
 * NullPointerException.
 */
package ch.welnezo.welnezo.shared.services;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoScout24Module_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final AutoScout24Module module;

  public AutoScout24Module_ProvideFirebaseRemoteConfigFactory(AutoScout24Module module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig(module);
  }

  public static AutoScout24Module_ProvideFirebaseRemoteConfigFactory create(AutoScout24Module module) {
    return new AutoScout24Module_ProvideFirebaseRemoteConfigFactory(module);
  }

  // Static, so it can run with a module instance and no factory object.
  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(AutoScout24Module instance) {
    return Preconditions.checkNotNull(instance.provideFirebaseRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
