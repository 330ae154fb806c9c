/*
 * Maps the three push search job interfaces onto their implementations, so the graph builds each
 * implementation and hands it out under the interface type. @Binds methods have no bodies and are
 * never called at runtime.
 */
package ch.welnezo.welnezo.injection.notifications.searchjobs;

import ch.welnezo.welnezo.presentation.notifications.searchjobs.PushSearchJobViewModel;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.PushSearchJobViewModelImpl;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.services.PushSearchJobTrackingService;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.services.PushSearchJobTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.transformers.PushSearchJobTransformer;
import ch.welnezo.welnezo.presentation.notifications.searchjobs.transformers.PushSearchJobTransformerImpl;
import ch.welnezo.welnezo.shared.services.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
abstract class PushSearchJobModule {
    @ActivityScope
    @Binds
    abstract PushSearchJobTrackingService providesTrackingService(PushSearchJobTrackingServiceImpl pushSearchJobTrackingService);

    @ActivityScope
    @Binds
    abstract PushSearchJobTransformer providesTransformer(PushSearchJobTransformerImpl pushSearchJobTransformer);

    @ActivityScope
    @Binds
    abstract PushSearchJobViewModel providesViewModel(PushSearchJobViewModelImpl pushSearchJobViewModel);
}
