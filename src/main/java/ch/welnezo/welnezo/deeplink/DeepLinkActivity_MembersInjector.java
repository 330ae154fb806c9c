/*
 * Puts three dependencies into the fields of a DeepLinkActivity, taken from Dagger providers.
 * injectMembers gets a value from each provider in a fixed order, branch service, view model, then
 * Firebase config, and assigns it through static setters. Those setters can also be called
 * directly with a ready value. The fields are written directly, so they must stay accessible from
 * this package.
 */
package ch.welnezo.welnezo.deeplink;

import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.shared.firebase.FirebaseConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<BranchService> branchServiceProvider;

  private final Provider<DeepLinkViewModel> viewModelProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  public DeepLinkActivity_MembersInjector(Provider<BranchService> branchServiceProvider,
      Provider<DeepLinkViewModel> viewModelProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    this.branchServiceProvider = branchServiceProvider;
    this.viewModelProvider = viewModelProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(
      Provider<BranchService> branchServiceProvider,
      Provider<DeepLinkViewModel> viewModelProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    return new DeepLinkActivity_MembersInjector(branchServiceProvider, viewModelProvider, firebaseConfigProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // Each provider's get is called once per injection, so whether instances are shared depends on
    // how each provider is scoped.
    injectBranchService(instance, branchServiceProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFirebaseConfig(instance, firebaseConfigProvider.get());
  }

  public static void injectBranchService(DeepLinkActivity instance, BranchService branchService) {
    instance.branchService = branchService;
  }

  public static void injectViewModel(DeepLinkActivity instance, DeepLinkViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFirebaseConfig(DeepLinkActivity instance,
      FirebaseConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }
}
