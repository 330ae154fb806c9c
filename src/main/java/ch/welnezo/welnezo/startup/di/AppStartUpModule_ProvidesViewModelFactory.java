/*
 * Adapts AppStartUpModule.providesViewModel to Dagger's Factory interface, exposing
 * AppStartUpViewModelImpl as AppStartUpViewModel. get() resolves the implementation from
 * implProvider and passes it through the static providesViewModel. DaggerAppStartUpComponent calls
 * that static method directly before injecting the result into AppStartUpController.
 */
package ch.welnezo.welnezo.startup.di;

import ch.welnezo.welnezo.startup.AppStartUpViewModel;
import ch.welnezo.welnezo.startup.AppStartUpViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppStartUpModule_ProvidesViewModelFactory implements Factory<AppStartUpViewModel> {
  private final AppStartUpModule module;

  private final Provider<AppStartUpViewModelImpl> implProvider;

  public AppStartUpModule_ProvidesViewModelFactory(AppStartUpModule module,
      Provider<AppStartUpViewModelImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AppStartUpViewModel get() {
    // implProvider.get() runs before the module method, so a failure while building the
    // implementation surfaces here rather than inside providesViewModel.
    return providesViewModel(module, implProvider.get());
  }

  public static AppStartUpModule_ProvidesViewModelFactory create(AppStartUpModule module,
      Provider<AppStartUpViewModelImpl> implProvider) {
    return new AppStartUpModule_ProvidesViewModelFactory(module, implProvider);
  }

  public static AppStartUpViewModel providesViewModel(AppStartUpModule instance,
      AppStartUpViewModelImpl impl) {
    return Preconditions.checkNotNull(instance.providesViewModel(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
