/*
 * View model for choosing a listing's extra products. getProducts and getDetail both load the
 * products from EditListingService in the current language. getProducts maps every product to a
 * row model and puts a header row in front; getDetail keeps the product whose id matches.
 * saveProducts collects the ids of checked product rows, sends them to the service, and maps the
 * returned products back to row models, turning API errors into editing error models. Header and
 * footer models come from argument-less transformers, and the titles and tracked screen come from
 * the localization and tracking services.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.viewmodels;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.Transformer;
import ch.welnezo.welnezo.domain.Transformer0;
import ch.welnezo.welnezo.domain.editlisting.models.ExtraProduct;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductBaseUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductDetailUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductFooterUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductHeaderUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditListingExtraProductUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingErrorUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.ApiError;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class EditListingExtraProductViewModelImpl extends BaseViewModel implements EditListingExtraProductViewModel {

    private final EditListingService mEditListingService;
    private final Transformer<EditListingExtraProductUiModel, ExtraProduct> mTransformer;
    private final Transformer0<EditListingExtraProductHeaderUiModel> mHeaderTransformer;
    private final Transformer0<EditListingExtraProductFooterUiModel> mFooterTransformer;
    private final Transformer<EditListingExtraProductDetailUiModel, ExtraProduct> mDetailTransformer;
    private final Transformer<EditingErrorUiModel, Throwable> mErrorTransformer;
    private final ITrackingService mTrackingService;
    /**
     * Also handed to BaseViewModel; kept here for the request language and the title keys.
     */
    private final ILocalizationService mLocalizationService;

    public EditListingExtraProductViewModelImpl(
            EditListingService editListingService,
            Transformer<EditListingExtraProductUiModel, ExtraProduct> productTransformer,
            Transformer0<EditListingExtraProductHeaderUiModel> headerTransformer,
            Transformer0<EditListingExtraProductFooterUiModel> footerTransformer,
            Transformer<EditListingExtraProductDetailUiModel, ExtraProduct> detailTransformer,
            Transformer<EditingErrorUiModel, Throwable> errorTransformer,
            ITrackingService trackingService,
            ILocalizationService localizationService) {
        super(localizationService);
        mEditListingService = editListingService;
        mTransformer = productTransformer;
        mHeaderTransformer = headerTransformer;
        mFooterTransformer = footerTransformer;
        mDetailTransformer = detailTransformer;
        mErrorTransformer = errorTransformer;
        mTrackingService = trackingService;
        mLocalizationService = localizationService;
    }

    @Override
    public Observable<List<EditListingExtraProductBaseUiModel>> getProducts(int listingId) {
        // Each returned product is mapped in order, and a new mapped list is produced every time
        // the service emits a list.
        Observable<List<EditListingExtraProductUiModel>> products = mEditListingService.getAdditionalProducts(listingId, mLocalizationService.getCurrentIsoLanguage()).map(new Function<List<ExtraProduct>, List<EditListingExtraProductUiModel>>() {

            @Override
            public List<EditListingExtraProductUiModel> apply(List<ExtraProduct> extraProducts) throws Exception {
                final List<EditListingExtraProductUiModel> uiModels = new ArrayList<>();
                for (ExtraProduct extraProduct : extraProducts) {
                    uiModels.add(mTransformer.transform(extraProduct));
                }

                return uiModels;
            }
        });

        // the footer is subscribed to but not added to the list
        return Observable.combineLatest(getHeader(), products, getFooter(), new Function3<EditListingExtraProductBaseUiModel, List<EditListingExtraProductUiModel>, EditListingExtraProductBaseUiModel, List<EditListingExtraProductBaseUiModel>>() {
            @Override
            public List<EditListingExtraProductBaseUiModel> apply(EditListingExtraProductBaseUiModel header, List<EditListingExtraProductUiModel> products, EditListingExtraProductBaseUiModel footer) throws Exception {
                final List<EditListingExtraProductBaseUiModel> uiModels = new ArrayList<>();
                // The header is always first, and the products follow in the service's order.
                uiModels.add(header);
                uiModels.addAll(products);

                return uiModels;
            }
        });
    }

    @Override
    public Single<EditListingExtraProductDetailUiModel> getDetail(final int listingId, final int productId) {
        // Flattens each loaded list into single products, so the filter and map see them one at a
        // time.
        return mEditListingService.getAdditionalProducts(listingId, mLocalizationService.getCurrentIsoLanguage()).flatMapIterable(new Function<List<ExtraProduct>, Iterable<ExtraProduct>>() {
            @Override
            public Iterable<ExtraProduct> apply(List<ExtraProduct> extraProducts) throws Exception {
                return extraProducts;
            }
        }).filter(new Predicate<ExtraProduct>() {
            @Override
            public boolean test(ExtraProduct extraProduct) throws Exception {
                // When several products share the id, only the first reaches the detail
                // transformer.
                return extraProduct.productId == productId;
            }
        }).map(new Function<ExtraProduct, EditListingExtraProductDetailUiModel>() {
            @Override
            public EditListingExtraProductDetailUiModel apply(ExtraProduct extraProduct) throws Exception {
                // firstOrError takes the first match and stops. If the service completes without
                // any match, the Single fails with NoSuchElementException.
                return mDetailTransformer.transform(extraProduct);
            }
        }).firstOrError();
    }

    @Override
    public Single<List<EditListingExtraProductUiModel>> saveProducts(final int listingId, List<EditListingExtraProductBaseUiModel> uiModels) {
        // Example: [header, A id 5 checked, B id 7 unchecked] gives the id list [5]. With nothing
        // checked, an empty list is still sent to the service.
        return Observable.just(uiModels).concatMapIterable(new Function<List<EditListingExtraProductBaseUiModel>, Iterable<EditListingExtraProductBaseUiModel>>() {
            @Override
            public Iterable<EditListingExtraProductBaseUiModel> apply(List<EditListingExtraProductBaseUiModel> editListingExtraProductBaseUiModels) throws Exception {
                return editListingExtraProductBaseUiModels;
            }
        }).filter(new Predicate<EditListingExtraProductBaseUiModel>() {
            @Override
            public boolean test(EditListingExtraProductBaseUiModel uiModel) {
                // The instanceof check drops the header and any other non-product rows before the
                // cast in the next step.
                return (uiModel instanceof EditListingExtraProductUiModel) && ((EditListingExtraProductUiModel) uiModel).isChecked;
            }
        }).map(new Function<EditListingExtraProductBaseUiModel, Integer>() {
            @Override
            public Integer apply(EditListingExtraProductBaseUiModel editListingExtraProductBaseUiModel) throws Exception {
                return ((EditListingExtraProductUiModel) editListingExtraProductBaseUiModel).productId;
            }
        }).toList().flatMap(new Function<List<Integer>, SingleSource<List<ExtraProduct>>>() {
            @Override
            public SingleSource<List<ExtraProduct>> apply(List<Integer> productIds) throws Exception {
                // toList gathers every id before this single save call, which sends the listing
                // id, the current language and the ids.
                return mEditListingService.saveAdditionalProducts(listingId, mLocalizationService.getCurrentIsoLanguage(), productIds);
            }
        }).map(new Function<List<ExtraProduct>, List<EditListingExtraProductUiModel>>() {
            @Override
            public List<EditListingExtraProductUiModel> apply(List<ExtraProduct> extraProducts) throws Exception {
                // Converts the products the service returns after saving, not the rows that were
                // sent.
                final List<EditListingExtraProductUiModel> uiModels = new ArrayList<>();
                for (ExtraProduct extraProduct : extraProducts) {
                    uiModels.add(mTransformer.transform(extraProduct));
                }

                return uiModels;
            }
        }).onErrorResumeNext(new Function<Throwable, SingleSource<? extends List<EditListingExtraProductUiModel>>>() {
            @Override
            public SingleSource<? extends List<EditListingExtraProductUiModel>> apply(Throwable throwable) throws Exception {
                // ApiError is replaced by the transformer's EditingErrorUiModel, which
                // Single.error accepts, so that model is a Throwable; any other error passes
                // through unchanged.
                if (throwable instanceof ApiError) {
                    return Single.error(mErrorTransformer.transform((ApiError) throwable));
                } else {
                    return Single.error(throwable);
                }
            }
        });
    }

    @Override
    public void trackScreenView() {
        mTrackingService.trackScreen(R.string.screen_insertion_extras);
    }

    @Override
    public String getActionBarTitle() {
        // Title text is looked up by key in the localization service.
        return mLocalizationService.localize("mylistings.additionalProducts");
    }

    @Override
    public String getCommitButtonTitle() {
        return mLocalizationService.localize("general.buttontitle.save");
    }

    private Observable<EditListingExtraProductBaseUiModel> getHeader() {
        // fromCallable defers the transform to subscription time, so each getProducts subscription
        // builds a new header. A null result fails the stream, since RxJava 2 rejects null values.
        return Observable.fromCallable(() -> mHeaderTransformer.transform());
    }

    private Observable<EditListingExtraProductBaseUiModel> getFooter() {
        // Built lazily in the same way as the header; it takes part in getProducts only as a
        // combineLatest source.
        return Observable.fromCallable(new Callable<EditListingExtraProductBaseUiModel>() {
            @Override
            public EditListingExtraProductBaseUiModel call() throws Exception {
                return mFooterTransformer.transform();
            }
        });
    }
}
