/*
 * Declares the activity-scoped object graph for the listing-editing screens. It combines the
 * bindings of the two listed modules with whatever the dependency component exposes, and fills the
 * injected members of each activity and view holder passed to one of its inject methods.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.presentation.insertion.editing.EditListingActivity;
import ch.welnezo.welnezo.presentation.insertion.editing.EditListingExtraProductActivity;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.EditingVehicleBaseViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.EditingVehicleDataViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.EditingVehicleDataDetailViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentOptionalViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentStandardViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingContactViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingProductViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditingVehicleDescriptionViewHolder;
import ch.welnezo.welnezo.presentation.insertion.editlisting.confirmation.ConfirmationPageActivity;
import ch.welnezo.welnezo.presentation.insertion.gotoweb.GoToWebActivity;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.feature.insertion.di.InsertionModule;

import dagger.Component;

/**
 * Bindings marked with this same scope in the modules are created once per instance of this
 * component, so every target injected from one instance shares them; types the modules do not
 * provide must be exposed by provision methods of the dependency component.
 */
@ActivityScope
@Component(
        modules = {EditListingModule.class, InsertionModule.class},
        dependencies = AutoScout24Component.class
)
public interface EditListingComponent {
    // Members injection follows the declared parameter type, so a subclass passed here gets only
    // the members of this class and its supertypes filled, not its own.
    void inject(EditListingActivity target);
    void inject(EditListingExtraProductActivity target);
    void inject(EditingVehicleBaseViewHolder target);
    void inject(EditingVehicleDataViewHolder target);
    void inject(EditingVehicleDataDetailViewHolder target);
    void inject(EditingEquipmentOptionalViewHolder target);
    void inject(EditingEquipmentStandardViewHolder target);
    void inject(EditListingContactViewHolder target);
    void inject(EditListingProductViewHolder target);
    void inject(EditingVehicleDescriptionViewHolder target);
    void inject(ConfirmationPageActivity target);
    void inject(GoToWebActivity target);

}
