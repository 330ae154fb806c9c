/*
 * Supplies the Gson for traces by calling TracesModule.provideTracerGson. It takes no other
 * dependency, so only the module is stored.
 */
package ch.welnezo.core.consumer.di.internal;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TracesModule_ProvideTracerGsonFactory implements Factory<Gson> {
  private final TracesModule module;

  public TracesModule_ProvideTracerGsonFactory(TracesModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideTracerGson(module);
  }

  public static TracesModule_ProvideTracerGsonFactory create(TracesModule module) {
    return new TracesModule_ProvideTracerGsonFactory(module);
  }

  public static Gson provideTracerGson(TracesModule instance) {
    // A null from the module method becomes a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.provideTracerGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
