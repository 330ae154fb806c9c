/*
 * Builds BiometricLoginUseCase instances for Dagger. The factory keeps one Provider per
 * constructor argument, and each get pulls a value from both providers and passes them to the
 * constructor through newInstance. The static create wraps ready providers in a new factory, while
 * the static newInstance takes values that are already resolved.
 */
package ch.welnezo.welnezo.domain.users;

import ch.welnezo.welnezo.domain.users.biometric.BiometricRepository;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricLoginUseCase_Factory implements Factory<BiometricLoginUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  public BiometricLoginUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
  }

  @Override
  public BiometricLoginUseCase get() {
    // Each call asks both providers again, so nothing is cached here; whether the repositories are
    // shared depends on the providers passed in.
    return newInstance(userRepositoryProvider.get(), biometricRepositoryProvider.get());
  }

  public static BiometricLoginUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider) {
    return new BiometricLoginUseCase_Factory(userRepositoryProvider, biometricRepositoryProvider);
  }

  public static BiometricLoginUseCase newInstance(UserRepository userRepository,
      BiometricRepository biometricRepository) {
    return new BiometricLoginUseCase(userRepository, biometricRepository);
  }
}
