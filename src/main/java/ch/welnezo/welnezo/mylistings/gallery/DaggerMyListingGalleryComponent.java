/*
 * Assembles the gallery screen's objects from a MyListingComponent and a MyListingGalleryModule,
 * then fills a MyListingGalleryActivity's view model and image loader fields. The Builder must
 * receive both inputs before build(). The constructor keeps the parent component, and initialize()
 * wires a service provider that reads from it into a cached view model factory. Each inject call
 * on one component instance reuses the single view model it holds.
 */
package ch.welnezo.welnezo.mylistings.gallery;

import ch.welnezo.welnezo.mylistings.gallery.controllers.MyListingGalleryActivity;
import ch.welnezo.welnezo.mylistings.gallery.viewmodels.IMyListingGalleryViewModel;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.mylistings.services.MyListingComponent;
import ch.welnezo.welnezo.shared.vehicle.gallery.controllers.VehicleGalleryActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyListingGalleryComponent implements MyListingGalleryComponent {
    /**
     * Wrapped in DoubleCheck, so the first get() creates the view model and later calls on this
     * component return that same object.
     */
    private Provider<IMyListingGalleryViewModel> providesViewModelProvider;

    private final MyListingComponent myListingComponent;

    /**
     * Not cached: each get() asks the parent component for the service again.
     */
    private Provider<IMyListingService> myListingServiceProvider;

    private DaggerMyListingGalleryComponent(Builder builder) {
        myListingComponent = builder.myListingComponent;
        // initialize() reads the builder's fields, so it relies on build() having already checked
        // that both are set.
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }


    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.myListingServiceProvider =
                new MyListingServiceProvider(builder.myListingComponent);

        this.providesViewModelProvider =
                DoubleCheck.provider(
                        MyListingGalleryModule_ProvidesViewModelFactory.create(
                                builder.myListingGalleryModule, myListingServiceProvider));
    }

    @Override
    public void inject(MyListingGalleryActivity activity) {
        injectMyListingGalleryActivity(activity);
    }

    private MyListingGalleryActivity injectMyListingGalleryActivity(
            MyListingGalleryActivity instance) {
        // Both values go through the base gallery activity's injector because the fields are
        // declared on VehicleGalleryActivity.
        VehicleGalleryActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
        // If the parent component returns a null image loader, this throws a NullPointerException
        // with the message below, and the activity never receives the null.
        VehicleGalleryActivity_MembersInjector.injectMImageLoader(instance,
                Preconditions.checkNotNull(myListingComponent.imageLoader(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private MyListingComponent myListingComponent;

        private MyListingGalleryModule myListingGalleryModule;

        private Builder() {
        }

        public MyListingGalleryComponent build() {
            // Each check throws IllegalStateException naming the missing class if its setter was
            // never called.
            Preconditions.checkBuilderRequirement(myListingGalleryModule, MyListingGalleryModule.class);
            Preconditions.checkBuilderRequirement(myListingComponent, MyListingComponent.class);
            return new DaggerMyListingGalleryComponent(this);
        }

        public Builder myListingGalleryModule(MyListingGalleryModule myListingGalleryModule) {
            // Rejects null at once, so build() only has to detect a setter that was skipped.
            this.myListingGalleryModule = Preconditions.checkNotNull(myListingGalleryModule);
            return this;
        }

        public Builder myListingComponent(MyListingComponent myListingComponent) {
            this.myListingComponent = Preconditions.checkNotNull(myListingComponent);
            return this;
        }
    }

    /**
     * Adapts the parent component's myListingService() method to a Provider so the factory can
     * fetch the service only when needed; a null result throws.
     */
    private static class MyListingServiceProvider implements Provider<IMyListingService> {
        private final MyListingComponent myListingComponent;

        MyListingServiceProvider(MyListingComponent myListingComponent) {
            this.myListingComponent = myListingComponent;
        }

        @Override
        public IMyListingService get() {
            return Preconditions.checkNotNull(myListingComponent.myListingService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
