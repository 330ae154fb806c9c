/*
 * Provides the BureaucratSignatureGenerator by calling
 * NetworkModule.provideBureaucratSignatureGenerator, which takes no dependencies. get() routes
 * through the static method, which applies a non-null check, and this class stores only the
 * module.
 */
package ch.welnezo.core.di.internal;

import ch.welnezo.core.api.security.BureaucratSignatureGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideBureaucratSignatureGeneratorFactory implements Factory<BureaucratSignatureGenerator> {
  private final NetworkModule module;

  public NetworkModule_ProvideBureaucratSignatureGeneratorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public BureaucratSignatureGenerator get() {
    return provideBureaucratSignatureGenerator(module);
  }

  public static NetworkModule_ProvideBureaucratSignatureGeneratorFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideBureaucratSignatureGeneratorFactory(module);
  }

  public static BureaucratSignatureGenerator provideBureaucratSignatureGenerator(
      NetworkModule instance) {
    // Because no instance is kept, two get() calls return whatever the module gives on each call,
    // which may be separate generators.
    return Preconditions.checkNotNull(instance.provideBureaucratSignatureGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
