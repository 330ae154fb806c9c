/*
 * Copies the two injected dependencies into App's protected fields, pulling each from its Provider
 * at injection time. The static inject methods let other generated code set a single field
 * directly.
 */
package ch.welnezo.welnezo;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<AutoScout24Component> as24ComponentProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AutoScout24Component> as24ComponentProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.as24ComponentProvider = as24ComponentProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<AutoScout24Component> as24ComponentProvider) {
    return new App_MembersInjector(dispatchingAndroidInjectorProvider, as24ComponentProvider);
  }

  /**
   * Calls each Provider once per injection, so App receives whatever instance the provider returns
   * at that moment.
   */
  @Override
  public void injectMembers(App instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectAs24Component(instance, as24ComponentProvider.get());
  }

  /**
   * Writes straight into the protected field; that is why App's injected fields cannot be private.
   */
  public static void injectDispatchingAndroidInjector(App instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectAs24Component(App instance,
      AutoScout24Component as24Component) {
    instance.as24Component = as24Component;
  }
}
