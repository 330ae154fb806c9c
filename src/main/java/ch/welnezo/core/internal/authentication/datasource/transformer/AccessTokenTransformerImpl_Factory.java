/*
 * Produces AccessTokenTransformerImpl objects, which need no dependencies. create() always returns
 * one shared factory, yet each get() builds a new transformer.
 */
package ch.welnezo.core.internal.authentication.datasource.transformer;

import dagger.internal.Factory;

public final class AccessTokenTransformerImpl_Factory implements Factory<AccessTokenTransformerImpl> {
  @Override
  public AccessTokenTransformerImpl get() {
    return newInstance();
  }

  public static AccessTokenTransformerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessTokenTransformerImpl newInstance() {
    return new AccessTokenTransformerImpl();
  }

  /**
   * This class is loaded only on first access to INSTANCE, so JVM class initialization creates the
   * factory lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final AccessTokenTransformerImpl_Factory INSTANCE = new AccessTokenTransformerImpl_Factory();
  }
}
