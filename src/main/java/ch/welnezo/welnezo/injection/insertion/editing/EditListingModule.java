/*
 * Supplies the view models, transformers and tracking services for the listing-editing screens as
 * activity-scoped bindings. Each provider method receives its collaborators from the graph, builds
 * any helper transformers it needs itself, and passes everything positionally to an implementation
 * constructor. Transformers that have their own provider method (product, editing, vehicle data,
 * data detail, equipment) are one shared instance per component, while those built inline belong
 * only to the view model that receives them. Two equipment view models share one interface and are
 * told apart only by their name qualifiers and the integer id each passes.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import android.app.Application;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.contactdata.transformers.EditListingContactTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.services.EditingTrackingService;
import ch.welnezo.welnezo.presentation.insertion.editing.services.EditingTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditListingExtraProductDetailTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditListingExtraProductFooterTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditListingExtraProductHeaderTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditListingExtraProductTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditingApiErrorTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditingTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditingTransformerImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.EditingVehicleBaseViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.EditingVehicleBaseViewModelImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.transformers.EditingVehicleBaseTransformerImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.EditingVehicleDataViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.EditingVehicleDataViewModelImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.transformers.EditingVehicleDataTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.transformers.EditingVehicleDataTransformerImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.EditingVehicleDescriptionViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.EditingVehicleDescriptionViewModelImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.transformers.EditingVehicleDescriptionTransformerImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.EditingVehicleDataDetailViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.EditingVehicleDataDetailViewModelImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.transformers.EditingVehicleDataDetailTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.transformers.EditingVehicleDataDetailTransformerImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.EditingEquipmentViewModelImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.transformers.EditingEquipmentTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.transformers.EditingEquipmentTransformerImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingContactViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingContactViewModelImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingExtraProductViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingExtraProductViewModelImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingProductViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingProductViewModelImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingViewModel;
import ch.welnezo.welnezo.presentation.insertion.editing.viewmodels.EditListingViewModelImpl;
import ch.welnezo.welnezo.presentation.insertion.gotoweb.GoToWebViewModel;
import ch.welnezo.welnezo.presentation.insertion.gotoweb.GoToWebViewModelImpl;
import ch.welnezo.welnezo.presentation.insertion.gotoweb.services.GoToWebTrackingService;
import ch.welnezo.welnezo.presentation.insertion.gotoweb.services.GoToWebTrackingServiceImpl;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.user.UserCountryUseCase;
import ch.welnezo.feature.insertion.domain.contactdata.UserAddressUseCase;
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase;
import ch.welnezo.feature.insertion.presentation.editlisting.product.tracking.ProductTracking;
import ch.welnezo.feature.insertion.presentation.editlisting.product.transformer.EditListingProductTransformer;
import ch.welnezo.feature.insertion.presentation.editlisting.product.transformer.EditListingProductTransformerImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Dagger keys a binding by its return type plus any qualifier, not by method name, but the
 * per-method factory classes call these methods by name, so renaming a provider means changing its
 * factory too.
 */
@SuppressWarnings("checkstyle:AbbreviationAsWordInName")
@Module
public class EditListingModule {

    ///////////// SHARED ////////////////

    @ActivityScope
    @Provides
    IBaseViewModel providesLanguageSelectionViewModel(ILocalizationService localizationService) {
        // IBaseViewModel is bound to a BaseViewModel built only from the localization service;
        // within one component every target asking for IBaseViewModel gets this same instance.
        return new BaseViewModel(localizationService);
    }

    /**
     * The address use case must be bound elsewhere under the qualifier "Insertion"; an unqualified
     * UserAddressUseCase binding does not satisfy this parameter.
     */
    @ActivityScope
    @Provides
    EditListingContactViewModel providesInsertionDataContactViewModel(final LocalizationUseCase localizationUseCase,
                                                                      final UserCountryUseCase userCountryUseCase,
                                                                      @Named("Insertion") final UserAddressUseCase userAddressUseCase) {
        // The contact transformer is created here rather than injected, so it belongs to this view
        // model alone and cannot be swapped through the graph.
        final EditListingContactTransformer contactTransformer = new EditListingContactTransformer(localizationUseCase);
        // Constructor arguments are positional, and their order here (country, localization,
        // transformer, address) differs from this method's parameter order, so check the
        // constructor signature when editing either side.
        return new EditListingContactViewModelImpl(userCountryUseCase, localizationUseCase, contactTransformer, userAddressUseCase);
    }

    ///////////// PRODUCT ///////////////
    @ActivityScope
    @Provides
    EditListingProductTransformer provideEditListingProductTransformer(final LocalizationUseCase localizationUseCase) {
        // Bound on its own so the product view model below, and any other consumer, receives this
        // one scoped transformer instance.
        return new EditListingProductTransformerImpl(localizationUseCase);
    }

    /**
     * All four inputs come from the graph: the transformer from the provider above, and the
     * product use case and product tracking from the other module or the dependency component,
     * since this module does not bind them.
     */
    @ActivityScope
    @Provides
    EditListingProductViewModel providesEditListingProductViewModel(final LocalizationUseCase localizationUseCase,
                                                                    final PrivateProductUseCase privateProductUseCase,
                                                                    final EditListingProductTransformer editListingProductTransformer,
                                                                    final ProductTracking productTracking) {
        return new EditListingProductViewModelImpl(localizationUseCase, privateProductUseCase, editListingProductTransformer, productTracking);
    }

    ///////////// INSERTION DATA ////////////////
    @ActivityScope
    @Provides
    EditListingViewModel providesInsertionDataViewModel(final EditListingService editListingService,
                                                               final IUserService userService,
                                                               final EditingTrackingService trackingService,
                                                               final ILocalizationService localizationService,
                                                               final EditingTransformer editingTransformer) {
        // The tracking service and editing transformer passed here are the scoped instances from
        // providesTrackingService and providesEditingTransformer, so they are shared with any
        // other consumer in the same component.
        return new EditListingViewModelImpl(editListingService, userService, trackingService, localizationService, editingTransformer);
    }

    @ActivityScope
    @Provides
    EditingTrackingService providesTrackingService(final Application application,
                                                   final IGtmService gtmService) {
        // The Application is not bound in this module and so reaches this provider from the rest
        // of the graph; the implementation receives it together with IGtmService.
        return new EditingTrackingServiceImpl(application, gtmService);
    }

    @ActivityScope
    @Provides
    EditingTransformer providesEditingTransformer(final ILocalizationService localizationService) {
        // This error transformer is a distinct object from the one built for the extra-product
        // view model further down; each provider makes its own.
        final EditingApiErrorTransformer editingApiErrorTransformer = new EditingApiErrorTransformer(localizationService);
        // The localization service reaches the result twice, once inside the error transformer and
        // once directly.
        return new EditingTransformerImpl(editingApiErrorTransformer, localizationService);
    }

    ///////////// INSERTION DATA VEHICLE ////////////////
    @ActivityScope
    @Provides
    EditingVehicleBaseViewModel providesInsertionDataVehicleViewModel(final IMasterDataService masterDataService,
                                                             final EditListingService editListingService,
                                                             final ILocalizationService localizationService) {
        // The base transformer is built inline from the same three service objects the view model
        // receives on the next line, in the same order.
        final EditingVehicleBaseTransformerImpl editingVehicleDataTransformer = new EditingVehicleBaseTransformerImpl(editListingService, masterDataService, localizationService);
        return new EditingVehicleBaseViewModelImpl(editListingService, masterDataService, localizationService, editingVehicleDataTransformer);
    }

    ///////////// INSERTION DATA DESCRIPTION ////////////////
    @ActivityScope
    @Provides
    EditingVehicleDescriptionViewModel providesDescriptionViewModel(final EditListingService editListingService,
                                                                    final ILocalizationService localizationService) {
        // The description transformer takes no dependencies; it is created once per call of this
        // provider, which the scope limits to once per component.
        final EditingVehicleDescriptionTransformerImpl transformer = new EditingVehicleDescriptionTransformerImpl();
        return new EditingVehicleDescriptionViewModelImpl(editListingService, localizationService, transformer);
    }

    ///////////// INSERTION DATA ADDITIONAL PRODUCTS ////////////////
    @ActivityScope
    @Provides
    EditListingExtraProductViewModel providesInsertionDataAdditionalProductsViewModel(final EditListingService editListingService,
                                                                                      final ITrackingService trackingService,
                                                                                      final ILocalizationService localizationService) {
        // Five helpers are built on each call: item, detail, header and footer transformers plus
        // an API error transformer; all except the detail transformer take the localization
        // service.
        final EditListingExtraProductTransformer transformer = new EditListingExtraProductTransformer(localizationService);
        final EditListingExtraProductDetailTransformer detailTransformer = new EditListingExtraProductDetailTransformer();
        final EditListingExtraProductHeaderTransformer headerTransformer = new EditListingExtraProductHeaderTransformer(localizationService);
        final EditListingExtraProductFooterTransformer footerTransformer = new EditListingExtraProductFooterTransformer(localizationService);
        final EditingApiErrorTransformer editingApiErrorTransformer = new EditingApiErrorTransformer(localizationService);
        // The constructor expects header and footer before detail, unlike the construction order
        // above; the tracking service here is ITrackingService, not the EditingTrackingService
        // bound in this module.
        return new EditListingExtraProductViewModelImpl(editListingService, transformer, headerTransformer, footerTransformer, detailTransformer,
                editingApiErrorTransformer, trackingService, localizationService);
    }

    ///////////// VEHICLE DATA ////////////////
    @ActivityScope
    @Provides
    EditingVehicleDataViewModel providesVehicleDataViewModel(final EditListingService editListingService,
                                                             final IMasterDataService masterDataService,
                                                             final ILocalizationService localizationService,
                                                             final EditingVehicleDataTransformer editingVehicleDataTransformer) {
        // The transformer parameter resolves to the scoped binding from providesDataTransformer,
        // so it is the same instance any other consumer of EditingVehicleDataTransformer gets from
        // this component.
        return new EditingVehicleDataViewModelImpl(editListingService, masterDataService, localizationService, editingVehicleDataTransformer);
    }

    @ActivityScope
    @Provides
    EditingVehicleDataTransformer providesDataTransformer(final EditListingService editListingService,
                                                          final IMasterDataService masterDataService,
                                                          final ILocalizationService localizationService) {
        // Uses the same three service types as the vehicle data view model above, in the same
        // constructor order.
        return new EditingVehicleDataTransformerImpl(editListingService, masterDataService, localizationService);
    }

    ///////////// DATA DETAIL ////////////////
    @ActivityScope
    @Provides
    EditingVehicleDataDetailViewModel providesVehicleDetailViewModel(final EditListingService editListingService,
                                                                     final ILocalizationService localizationService,
                                                                     final EditingVehicleDataDetailTransformer editingVehicleDataDetailTransformer) {
        // Receives the detail transformer from providesDataDetailTransformer below; Dagger orders
        // provider calls from the dependency graph, so where methods sit in this class does not
        // matter.
        return new EditingVehicleDataDetailViewModelImpl(editListingService, localizationService, editingVehicleDataDetailTransformer);
    }

    @ActivityScope
    @Provides
    EditingVehicleDataDetailTransformer providesDataDetailTransformer(final ILocalizationService localizationService) {
        // Needs only localization; as a scoped binding it is created once per component and shared
        // with the detail view model.
        return new EditingVehicleDataDetailTransformerImpl(localizationService);
    }

    ///////////// STANDARD EQUIPMENTS ////////////////
    @ActivityScope
    @Provides
    @Named("standardEquipments")
    EditingEquipmentViewModel providesStandardEquipmentViewModel(final EditListingService editListingService,
                                                                 final ILocalizationService localizationService,
                                                                 final EditingEquipmentTransformer transformer) {
        // The id of 1 is the only difference from the optional-equipment provider; both share the
        // one scoped EditingEquipmentTransformer, and targets must request this one with
        // @Named("standardEquipments").
        final int id = 1;
        return new EditingEquipmentViewModelImpl(id, editListingService, localizationService, transformer);
    }

    ///////////// OPTIONAL EQUIPMENTS ////////////////
    @ActivityScope
    @Provides
    @Named("optionalEquipments")
    EditingEquipmentViewModel providesOptionalEquipmentViewModel(final EditListingService editListingService,
                                                                 final ILocalizationService localizationService,
                                                                 final EditingEquipmentTransformer transformer) {
        // Same construction as the standard provider but with id 6, reached through
        // @Named("optionalEquipments"); an EditingEquipmentViewModel requested without either
        // qualifier has no binding in this module.
        final int id = 6;
        return new EditingEquipmentViewModelImpl(id, editListingService, localizationService, transformer);
    }

    @ActivityScope
    @Provides
    EditingEquipmentTransformer providesEditingEquipmentTransformer(final ILocalizationService localizationService) {
        // A single scoped instance is handed to both the standard and the optional equipment view
        // models above.
        return new EditingEquipmentTransformerImpl(localizationService);
    }

    @ActivityScope
    @Provides
    GoToWebViewModel providesGoToWebViewModel(final IApplicationService applicationService, final EditListingService editListingService, final IUserService userService,
                                              final ILocalizationService localizationService, final GoToWebTrackingService goToWebTrackingService) {
        // Besides the editing service and localization, this view model also takes
        // IApplicationService and IUserService, plus the tracking service from the provider below.
        return new GoToWebViewModelImpl(applicationService, editListingService, userService, localizationService, goToWebTrackingService);
    }

    @ActivityScope
    @Provides
    GoToWebTrackingService providesGoToWebTrackingService(Application application, IGtmService gtmService, BranchService branchService) {
        // Compared with the editing tracking service, this one adds BranchService to the
        // Application and IGtmService inputs; none of the three is bound in this module.
        return new GoToWebTrackingServiceImpl(application, gtmService, branchService);
    }

}
