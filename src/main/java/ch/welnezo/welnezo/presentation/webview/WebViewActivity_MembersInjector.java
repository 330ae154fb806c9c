/*
 * Dagger injector for a web view activity that, on each injectMembers call, fetches a
 * WebViewViewModel from its provider and passes it to the base activity injector's view model
 * setter.
 */
package ch.welnezo.welnezo.presentation.webview;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<WebViewViewModel> mViewModelProvider;

  public WebViewActivity_MembersInjector(Provider<WebViewViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<WebViewViewModel> mViewModelProvider) {
    // The static create adds nothing beyond calling the constructor.
    return new WebViewActivity_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectMViewModel(instance, mViewModelProvider.get());
  }
}
