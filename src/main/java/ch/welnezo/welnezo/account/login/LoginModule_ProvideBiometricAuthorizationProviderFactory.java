/*
 * Adapts LoginModule's biometric provider method to a Factory. It delegates every get to the
 * module and turns a null result into an exception.
 */
package ch.welnezo.welnezo.account.login;

import ch.welnezo.welnezo.domain.users.biometric.BiometricRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideBiometricAuthorizationProviderFactory implements Factory<BiometricRepository> {
  private final LoginModule module;

  public LoginModule_ProvideBiometricAuthorizationProviderFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public BiometricRepository get() {
    return provideBiometricAuthorizationProvider(module);
  }

  public static LoginModule_ProvideBiometricAuthorizationProviderFactory create(LoginModule module) {
    return new LoginModule_ProvideBiometricAuthorizationProviderFactory(module);
  }

  /**
   * Static so generated code can call the module method without a factory instance; a null return
   * fails with a NullPointerException carrying the given message.
   */
  public static BiometricRepository provideBiometricAuthorizationProvider(LoginModule instance) {
    return Preconditions.checkNotNull(instance.provideBiometricAuthorizationProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
