/*
 * Dagger factory for the local dealer page data source: it takes no dependencies and builds a
 * fresh instance on every get(), while the factory itself is one shared instance.
 */
package ch.welnezo.welnezo.data.dealerpages.local;

import dagger.internal.Factory;

public final class DealerPageLocalDataSourceImpl_Factory implements Factory<DealerPageLocalDataSourceImpl> {
  @Override
  public DealerPageLocalDataSourceImpl get() {
    return newInstance();
  }

  public static DealerPageLocalDataSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DealerPageLocalDataSourceImpl newInstance() {
    return new DealerPageLocalDataSourceImpl();
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final DealerPageLocalDataSourceImpl_Factory INSTANCE = new DealerPageLocalDataSourceImpl_Factory();
  }
}
