/*
 * Activity-scoped Dagger component for the dealer-page contact screen. It combines the app-wide
 * component with the contact module and injects the result into the activity.
 */
package ch.welnezo.welnezo.dealerpage.emailcontact.services;

import ch.welnezo.welnezo.dealerpage.emailcontact.controllers.DealerPageEmailContactActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

@ActivityScope
@Component(dependencies = AutoScout24Component.class, modules = DealerPageEmailContactModule.class)
public interface DealerPageEmailContactComponent extends AutoScout24Component {
    void inject(final DealerPageEmailContactActivity activity);
}
