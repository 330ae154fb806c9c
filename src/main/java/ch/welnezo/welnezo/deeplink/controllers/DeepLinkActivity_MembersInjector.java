/*
 * Dagger members injector for DeepLinkActivity. It holds one provider for each @Inject field and,
 * on injectMembers, pulls a fresh value from each provider and writes it straight into the
 * package-visible field.
 */
package ch.welnezo.welnezo.deeplink.controllers;

import ch.welnezo.welnezo.deeplink.models.IDeepLinkViewModel;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  /**
   * The providers are fixed at construction, and get() is called once per field on every
   * injection.
   */
  private final Provider<BranchService> mBranchServiceProvider;

  private final Provider<IDeepLinkViewModel> mViewModelProvider;

  public DeepLinkActivity_MembersInjector(Provider<BranchService> mBranchServiceProvider,
      Provider<IDeepLinkViewModel> mViewModelProvider) {
    this.mBranchServiceProvider = mBranchServiceProvider;
    this.mViewModelProvider = mViewModelProvider;
  }

  /**
   * Static factory that the generated component uses in place of the constructor.
   */
  public static MembersInjector<DeepLinkActivity> create(
      Provider<BranchService> mBranchServiceProvider, Provider<IDeepLinkViewModel> mViewModelProvider) {
    return new DeepLinkActivity_MembersInjector(mBranchServiceProvider, mViewModelProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // Fills BranchService first and then the view model. Neither assignment depends on the other.
    injectMBranchService(instance, mBranchServiceProvider.get());
    injectMViewModel(instance, mViewModelProvider.get());
  }

  /**
   * Injects the given {@code BranchService} into the {@code mBranchService} field of a
   * {@code DeepLinkActivity}.
   */
  @InjectedFieldSignature("ch.welnezo.welnezo.deeplink.controllers.DeepLinkActivity.mBranchService")
  public static void injectMBranchService(DeepLinkActivity instance, BranchService mBranchService) {
    instance.mBranchService = mBranchService;
  }

  /**
   * Injects the given {@code IDeepLinkViewModel} into the {@code mViewModel} field of a
   * {@code DeepLinkActivity}.
   */
  @InjectedFieldSignature("ch.welnezo.welnezo.deeplink.controllers.DeepLinkActivity.mViewModel")
  public static void injectMViewModel(DeepLinkActivity instance, IDeepLinkViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
