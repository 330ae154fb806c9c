/*
 * Fills the injectable fields of a PushSearchJobActivity from two Dagger providers. injectMembers
 * asks each provider for a value at call time. It hands the view model to the base activity's
 * injector and writes the Firebase config straight into the activity's field. create is a static
 * entry point that only wraps the two providers.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.shared.firebase.FirebaseConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushSearchJobActivity_MembersInjector implements MembersInjector<PushSearchJobActivity> {
  private final Provider<PushSearchJobViewModel> mViewModelProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  public PushSearchJobActivity_MembersInjector(
      Provider<PushSearchJobViewModel> mViewModelProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  public static MembersInjector<PushSearchJobActivity> create(
      Provider<PushSearchJobViewModel> mViewModelProvider,
      Provider<FirebaseConfig> firebaseConfigProvider) {
    return new PushSearchJobActivity_MembersInjector(mViewModelProvider, firebaseConfigProvider);
  }

  @Override
  public void injectMembers(PushSearchJobActivity instance) {
    // The view model is set through the base activity's injector, which holds that field. The
    // Firebase config is set by this class.
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
    injectFirebaseConfig(instance, firebaseConfigProvider.get());
  }

  /**
   * This static setter can be used without building a provider-backed injector. It only assigns
   * the field and does no null check.
   */
  public static void injectFirebaseConfig(PushSearchJobActivity instance,
      FirebaseConfig firebaseConfig) {
    instance.firebaseConfig = firebaseConfig;
  }
}
