/*
 * Declares the injector for CheckOutPageActivity, with CheckOutModule supplying the view model and
 * AutoScout24Component as the required source of its five services.
 */
package ch.welnezo.welnezo.injection.insertion.checkout;

import ch.welnezo.welnezo.presentation.insertion.checkout.CheckOutPageActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(modules = {CheckOutModule.class}, dependencies = {AutoScout24Component.class})
public interface CheckOutComponent {
    void inject(CheckOutPageActivity activity);
}
