/*
 * Turns the module's provideFirebaseConfigImpl method into a Provider of FirebaseConfig. get()
 * asks the remote config provider for its instance on every call and hands it to the static
 * helper. The helper calls the module and throws NullPointerException with the shown message if
 * the module returns null. This class holds no instance of its own, so each get() builds a new
 * wrapper.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.shared.firebase.FirebaseConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoScout24Module_ProvideFirebaseConfigImplFactory implements Factory<FirebaseConfig> {
  private final AutoScout24Module module;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public AutoScout24Module_ProvideFirebaseConfigImplFactory(AutoScout24Module module, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FirebaseConfig get() {
    return provideFirebaseConfigImpl(module, remoteConfigProvider.get());
  }

  public static AutoScout24Module_ProvideFirebaseConfigImplFactory create(AutoScout24Module module, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new AutoScout24Module_ProvideFirebaseConfigImplFactory(module, remoteConfigProvider);
  }

  public static FirebaseConfig provideFirebaseConfigImpl(AutoScout24Module instance, FirebaseRemoteConfig remoteConfig) {
    return Preconditions.checkNotNull(instance.provideFirebaseConfigImpl(remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
