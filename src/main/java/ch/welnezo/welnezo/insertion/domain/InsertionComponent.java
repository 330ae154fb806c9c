/*
 * Declares the insertion component, which draws shared services from the parent component and
 * bindings from two modules of the same simple name, one written fully qualified to tell them
 * apart; its inject methods fill the view model of three filter activities and two insertion
 * fragments.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.insertion.InsertionFragment;
import ch.welnezo.welnezo.insertion.controllers.FilterLandingActivity;
import ch.welnezo.welnezo.insertion.controllers.FilterListActivity;
import ch.welnezo.welnezo.insertion.controllers.FilterQuestionActivity;
import ch.welnezo.welnezo.insertion.controllers.InsertionLandingPageFragment;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

/**
 * InsertionScope ties the cached bindings to one component instance, so each built component gets
 * its own tracking service and view models.
 */
@InsertionScope
@Component(dependencies = AutoScout24Component.class, modules = {InsertionModule.class, ch.welnezo.feature.insertion.di.InsertionModule.class})
public interface InsertionComponent {
    void inject(FilterLandingActivity activity);
    void inject(FilterQuestionActivity activity);
    void inject(FilterListActivity activity);
    void inject(InsertionFragment fragment);
    void inject(InsertionLandingPageFragment fragment);
}
