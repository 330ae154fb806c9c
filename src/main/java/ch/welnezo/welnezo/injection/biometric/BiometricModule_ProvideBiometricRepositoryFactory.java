/*
 * Generated Dagger factory that gets a BiometricRepository by calling
 * BiometricModule.provideBiometricRepository on a module instance it holds.
 */
package ch.welnezo.welnezo.injection.biometric;

import ch.welnezo.welnezo.domain.users.biometric.BiometricRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BiometricModule_ProvideBiometricRepositoryFactory implements Factory<BiometricRepository> {
  private final BiometricModule module;

  public BiometricModule_ProvideBiometricRepositoryFactory(BiometricModule module) {
    this.module = module;
  }

  @Override
  public BiometricRepository get() {
    return provideBiometricRepository(module);
  }

  public static BiometricModule_ProvideBiometricRepositoryFactory create(BiometricModule module) {
    return new BiometricModule_ProvideBiometricRepositoryFactory(module);
  }

  // Shared by get and by any caller that holds a module; if the module returns null it throws
  // NullPointerException with the given message.
  public static BiometricRepository provideBiometricRepository(BiometricModule instance) {
    return Preconditions.checkNotNull(instance.provideBiometricRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
