/*
 * Edit sheet for one listing. At construction it asks the listing service which editing options
 * apply to the listing and turns them into UI models through the transformer; that list stays
 * fixed afterwards. Rows are laid out as header, then options, then padding. The object is also
 * its own header model and reads the title and summary live from the wrapped item view model.
 */
package ch.welnezo.welnezo.mylistings.list.models;

import ch.welnezo.welnezo.mylistings.list.transformers.MyListingSheetEditingOptionTransformer;
import ch.welnezo.welnezo.mylistings.list.uimodels.MyListingSheetEditingOptionUiModel;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;

import java.util.List;

class MyListingEditSheetViewModel implements IMyListingEditSheetViewModel, IMyListingEditHeaderViewModel {

    private final IMyListingItemViewModel mViewModel;
    private final List<MyListingSheetEditingOptionUiModel> mEditOptionViewModels;

    MyListingEditSheetViewModel(IMyListingItemViewModel viewModel, IMyListingService myListingService,
                                MyListingSheetEditingOptionTransformer myListingSheetEditingOptionTransformer) {
        mViewModel = viewModel;
        mEditOptionViewModels = myListingSheetEditingOptionTransformer.transform(viewModel.getObject(), myListingService.getAvailableEditingOptions(viewModel.getObject()));
    }

    @Override
    public int getCount() {
        // Adds two rows, the header at 0 and the padding at the end, so three options give a count
        // of 5.
        return mEditOptionViewModels.size() + 2;
    }

    @Override
    public MyListingSheetEditingOptionUiModel get(final int position) {
        // Shifts by one for the header row, so position 1 maps to option 0; only option positions
        // are valid, since 0 or the last position fall outside the list.
        return mEditOptionViewModels.get(position - 1);
    }

    @Override
    public int getItemType(final int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == getCount() - 1) {
            return TYPE_PADDING;
        } else {
            return TYPE_OPTION;
        }
    }

    @Override
    public String getTitle() {
        return mViewModel.getTypeNameFull();
    }

    @Override
    public String getSummary() {
        return mViewModel.getSummaryInfo();
    }

    @Override
    public IMyListingEditHeaderViewModel getHeaderViewModel() {
        return this;
    }
}
