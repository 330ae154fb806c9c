/*
 * Dagger module that maps the about screen's view model and transformer interfaces to their
 * implementations with @Binds. Any request for an interface then gets the implementation that
 * Dagger builds, with no factory code written here.
 */
package ch.welnezo.welnezo.injection.about;

import ch.welnezo.welnezo.presentation.about.AboutViewModel;
import ch.welnezo.welnezo.presentation.about.AboutViewModelImpl;
import ch.welnezo.welnezo.presentation.about.transformers.AboutTransformer;
import ch.welnezo.welnezo.presentation.about.transformers.AboutTransformerImpl;

import dagger.Binds;

@dagger.Module
abstract class AboutModule {

    @Binds
    abstract AboutViewModel providesViewModel(AboutViewModelImpl aboutViewModelImpl);

    @Binds
    abstract AboutTransformer providesTransformer(AboutTransformerImpl aboutTransformerImpl);
}
