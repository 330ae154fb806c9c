/*
 * Produces the video call contact API service from a Retrofit instance by calling the module's
 * providesApiService. get fetches a Retrofit from the provider on each call and passes it to the
 * static helper. The factory itself caches nothing; the component adds reuse by wrapping it in
 * DoubleCheck.
 */
package ch.welnezo.welnezo.shared.videocallcontact;

import ch.welnezo.welnezo.shared.videocallcontact.services.IVideoCallContactApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class VideoCallContactModule_ProvidesApiServiceFactory
    implements Factory<IVideoCallContactApiService> {
  private final VideoCallContactModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VideoCallContactModule_ProvidesApiServiceFactory(
      VideoCallContactModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IVideoCallContactApiService get() {
    // The Retrofit is resolved here, not at construction, so building the factory triggers no
    // work.
    return providesApiService(module, retrofitProvider.get());
  }

  public static VideoCallContactModule_ProvidesApiServiceFactory create(
      VideoCallContactModule module, Provider<Retrofit> retrofitProvider) {
    return new VideoCallContactModule_ProvidesApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so it can be called without a factory. A null result from the module becomes a
   * NullPointerException carrying the message below.
   */
  public static IVideoCallContactApiService providesApiService(
      VideoCallContactModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
