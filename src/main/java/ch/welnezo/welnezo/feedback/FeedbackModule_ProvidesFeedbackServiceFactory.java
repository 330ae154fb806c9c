/*
 * Supplies IFeedbackService instances by taking an application service, a Retrofit client, a
 * feedback store and a user service from their providers and passing them to
 * FeedbackModule.providesFeedbackService. The instance method get resolves all four providers anew
 * on every call. The static providesFeedbackService lets a caller pass ready dependencies instead
 * of providers. A null result from the module becomes an exception rather than being handed on.
 */
package ch.welnezo.welnezo.feedback;

import ch.welnezo.welnezo.feedback.services.IFeedbackService;
import ch.welnezo.welnezo.feedback.services.IFeedbackStore;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackModule_ProvidesFeedbackServiceFactory implements Factory<IFeedbackService> {
  private final FeedbackModule module;

  private final Provider<IApplicationService> appServiceProvider;

  private final Provider<Retrofit> appRetrofitProvider;

  private final Provider<IFeedbackStore> storeProvider;

  private final Provider<IUserService> userServiceProvider;

  public FeedbackModule_ProvidesFeedbackServiceFactory(FeedbackModule module,
      Provider<IApplicationService> appServiceProvider,
      Provider<Retrofit> appRetrofitProvider,
      Provider<IFeedbackStore> storeProvider,
      Provider<IUserService> userServiceProvider) {
    this.module = module;
    this.appServiceProvider = appServiceProvider;
    this.appRetrofitProvider = appRetrofitProvider;
    this.storeProvider = storeProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public IFeedbackService get() {
    // The four providers are asked in this order before the module runs, so each get receives
    // whatever each provider hands out at that moment, new or shared.
    return providesFeedbackService(module, appServiceProvider.get(), appRetrofitProvider.get(), storeProvider.get(), userServiceProvider.get());
  }

  public static FeedbackModule_ProvidesFeedbackServiceFactory create(FeedbackModule module,
      Provider<IApplicationService> appServiceProvider,
      Provider<Retrofit> appRetrofitProvider,
      Provider<IFeedbackStore> storeProvider,
      Provider<IUserService> userServiceProvider) {
    return new FeedbackModule_ProvidesFeedbackServiceFactory(module, appServiceProvider, appRetrofitProvider, storeProvider, userServiceProvider);
  }

  public static IFeedbackService providesFeedbackService(FeedbackModule instance,
      IApplicationService appService,
      Retrofit appRetrofit,
      IFeedbackStore store,
      IUserService userService) {
    // checkNotNull throws a NullPointerException with the given message when the module returns
    // null, so callers of this factory never receive null.
    return Preconditions.checkNotNull(instance.providesFeedbackService(appService, appRetrofit, store, userService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
