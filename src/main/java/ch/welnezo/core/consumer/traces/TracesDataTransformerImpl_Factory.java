/*
 * Supplies TracesDataTransformerImpl, which takes no dependencies, so one shared factory serves
 * every caller while get() still builds a new transformer on each call.
 */
package ch.welnezo.core.consumer.traces;

import dagger.internal.Factory;

public final class TracesDataTransformerImpl_Factory implements Factory<TracesDataTransformerImpl> {
  @Override
  public TracesDataTransformerImpl get() {
    return newInstance();
  }

  public static TracesDataTransformerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TracesDataTransformerImpl newInstance() {
    return new TracesDataTransformerImpl();
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class so the JVM creates this instance only when create() first touches
     * InstanceHolder.
     */
    private static final TracesDataTransformerImpl_Factory INSTANCE = new TracesDataTransformerImpl_Factory();
  }
}
