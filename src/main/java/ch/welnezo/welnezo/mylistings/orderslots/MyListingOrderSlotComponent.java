/*
 * Declares the activity-scoped injector for MyListingOrderSlotActivity, built from
 * MyListingOrderSlotModule and from services that a MyListingComponent must supply at build time.
 */
package ch.welnezo.welnezo.mylistings.orderslots;

import ch.welnezo.welnezo.mylistings.orderslots.controllers.MyListingOrderSlotActivity;
import ch.welnezo.welnezo.mylistings.services.MyListingComponent;
import ch.welnezo.welnezo.shared.services.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = {MyListingOrderSlotModule.class}, dependencies = {MyListingComponent.class})
public interface MyListingOrderSlotComponent {
    void inject(MyListingOrderSlotActivity pMyListingOrderSlotActivity);
}
