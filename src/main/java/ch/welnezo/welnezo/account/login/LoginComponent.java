/*
 * Declares the login-screen graph: it depends on AutoScout24Component and LoginModule and injects
 * LoginActivity.
 */
package ch.welnezo.welnezo.account.login;

import ch.welnezo.welnezo.account.login.controllers.LoginActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AutoScout24Component.class},
           modules = {LoginModule.class})
public interface LoginComponent {
    void inject(LoginActivity loginActivity);
}
