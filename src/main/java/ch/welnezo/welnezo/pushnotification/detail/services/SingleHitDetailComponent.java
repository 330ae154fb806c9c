/*
 * Dependency graph for the single-hit detail screen. It takes shared services from the
 * application-wide component and the screen's own bindings from SingleHitDetailModule, all under
 * activity scope.
 */
package ch.welnezo.welnezo.pushnotification.detail.services;

import ch.welnezo.welnezo.pushnotification.detail.SingleHitDetailActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;

import dagger.Component;

/**
 * Components for {@link SingleHitDetailActivity}
 */
@ActivityScope
@Component(dependencies = AutoScout24Component.class, modules = SingleHitDetailModule.class)
public interface SingleHitDetailComponent {
    void inject(SingleHitDetailActivity activity);
}
