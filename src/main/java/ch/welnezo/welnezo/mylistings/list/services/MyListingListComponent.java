/*
 * Declares the activity-scoped component for the listing list and renew screens. It depends on
 * MyListingComponent for shared services, adds MyListingListModule and InsertionModule bindings,
 * and injects fields into either activity.
 */
package ch.welnezo.welnezo.mylistings.list.services;

import ch.welnezo.welnezo.mylistings.list.controllers.MyListingActivity;
import ch.welnezo.welnezo.mylistings.services.MyListingComponent;
import ch.welnezo.welnezo.presentation.insertion.editlisting.renew.RenewListingActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.feature.insertion.di.InsertionModule;

import dagger.Component;

@ActivityScope
@Component(
  dependencies = {MyListingComponent.class},
  modules = {
    MyListingListModule.class,
    InsertionModule.class
  }
)
public interface MyListingListComponent {

  void inject(MyListingActivity activity);

  void inject(RenewListingActivity activity);
}
