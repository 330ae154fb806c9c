/*
 * Supplies AddressTransformerImpl instances to Dagger. The transformer takes no dependencies, so
 * one shared factory serves every caller.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.transformer;

import dagger.internal.Factory;

public final class AddressTransformerImpl_Factory implements Factory<AddressTransformerImpl> {
  @Override
  public AddressTransformerImpl get() {
    return newInstance();
  }

  public static AddressTransformerImpl_Factory create() {
    // Returns the single factory held by InstanceHolder, created when that holder class is first
    // used.
    return InstanceHolder.INSTANCE;
  }

  public static AddressTransformerImpl newInstance() {
    return new AddressTransformerImpl();
  }

  private static final class InstanceHolder {
    private static final AddressTransformerImpl_Factory INSTANCE = new AddressTransformerImpl_Factory();
  }
}
