/*
 * Declares an activity-scoped Dagger component that builds on the parent component's services and
 * the register module, and can inject a RegisterActivity.
 */
package ch.welnezo.welnezo.account.register;

import ch.welnezo.welnezo.account.register.controllers.RegisterActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = AutoScout24Component.class,
  modules = RegisterModule.class
)
public interface RegisterComponent {
  void inject(RegisterActivity activity);
}
