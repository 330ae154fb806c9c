/*
 * Dagger component in MyListingScope that adds MyListingModule's bindings to those of the app
 * component it depends on; extending that interface lets components built on this one reach both.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

/**
 * Holds the my-listings service for the screens of the feature, on top of the app component.
 */
@MyListingScope
@Component(
        modules = MyListingModule.class,
        dependencies = AutoScout24Component.class
)
public interface MyListingComponent extends AutoScout24Component {

    IMyListingService myListingService();
}
