/*
 * Wires the billing dependency graph. The Builder collects a Context and a Retrofit, build checks
 * that both were set, and then constructs the component with a fresh BillingModule. initialize
 * wraps the module's factory in DoubleCheck, so exposeDataTransReactive returns the same
 * DataTransService for the life of one component instance.
 */
package ch.welnezo.billing.datatrans.di;

import android.app.Activity;
import android.content.Context;

import ch.welnezo.billing.datatrans.service.DataTransService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerBillingComponent implements BillingComponent {
  private Provider<DataTransService> provideDataTransReactiveProvider;

  private DaggerBillingComponent(BillingModule billingModuleParam, Context bindContextParam,
      Retrofit bindRetrofitParam) {
    initialize(billingModuleParam, bindContextParam, bindRetrofitParam);

  }

  public static BillingComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BillingModule billingModuleParam, final Context bindContextParam,
      final Retrofit bindRetrofitParam) {
    // DoubleCheck caches the first result under a lock, so the module's provide method runs at
    // most once per component, even when get is called from several threads.
    this.provideDataTransReactiveProvider = DoubleCheck.provider(BillingModule_ProvideDataTransReactiveFactory.create(billingModuleParam));
  }

  @Override
  public void inject(final Activity activity) {
  }

  @Override
  public DataTransService exposeDataTransReactive() {
    return provideDataTransReactiveProvider.get();
  }

  private static final class Builder implements BillingComponent.Builder {
    private Context bindContext;

    private Retrofit bindRetrofit;

    private Builder() {
    }

    @Override
    public Builder bindContext(final Context context) {
      // A null argument fails here with NullPointerException rather than later in build. Calling
      // the setter again replaces the earlier value.
      this.bindContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder bindRetrofit(final Retrofit retrofit) {
      this.bindRetrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }

    @Override
    public BillingComponent build() {
      // Throws IllegalStateException naming the missing type if bindContext or bindRetrofit was
      // never called, so no component is built without both.
      Preconditions.checkBuilderRequirement(bindContext, Context.class);
      Preconditions.checkBuilderRequirement(bindRetrofit, Retrofit.class);
      return new DaggerBillingComponent(new BillingModule(), bindContext, bindRetrofit);
    }
  }
}
