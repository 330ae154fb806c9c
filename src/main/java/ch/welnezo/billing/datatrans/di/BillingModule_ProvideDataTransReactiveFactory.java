/*
 * Supplies DataTransService instances by delegating to BillingModule.provideDataTransReactive and
 * rejecting a null result. The instance method get and the static create and provide methods all
 * reach the module through that one null check.
 */
package ch.welnezo.billing.datatrans.di;

import ch.welnezo.billing.datatrans.service.DataTransService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("StaticFinalInstantiation")
public final class BillingModule_ProvideDataTransReactiveFactory implements Factory<DataTransService> {
  private final BillingModule module;

  public BillingModule_ProvideDataTransReactiveFactory(BillingModule module) {
    this.module = module;
  }

  @Override
  public DataTransService get() {
    return provideDataTransReactive(module);
  }

  public static BillingModule_ProvideDataTransReactiveFactory create(BillingModule module) {
    return new BillingModule_ProvideDataTransReactiveFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null, so callers of
   * get never receive null.
   */
  public static DataTransService provideDataTransReactive(BillingModule instance) {
    return Preconditions.checkNotNull(instance.provideDataTransReactive(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
