/*
 * RecyclerView row that hosts the gallery ViewPager together with add and edit buttons and a photo
 * indicator. bind builds a new MyListingEditGalleryAdapter for the given view model and turns page
 * clicks into onAddImage or onOpenImage. updateUi then sets the button visibility, the titles and
 * the indicator from the view model. Each page selection updates the indicator and reports the new
 * index through onImageChanged. notifyImageChanged reloads the pages, scrolls to a requested index
 * and refreshes the buttons.
 */
package ch.welnezo.welnezo.mylistings.editlisting.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.MylistingEditItemGalleryBinding;
import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditItemGalleryViewModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;

class MyListingEditGalleryViewHolder extends RecyclerView.ViewHolder {

    private final IImageLoader mImageLoader;
    private final Typefaces mTypefaces;
    private IListener mListener;
    /**
     * Set by bind and read when the listeners fire; before bind the button handlers do nothing and
     * updateUi returns early.
     */
    private IMyListingEditItemGalleryViewModel mViewModel;

    /**
     * Package-visible so the outer adapter can read and set the current page directly.
     */
    final ViewPager viewPager;

    private final MylistingEditItemGalleryBinding viewBinding;

    MyListingEditGalleryViewHolder(final ViewGroup parent, final IImageLoader imageLoader, Typefaces typefaces) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.mylisting_edit_item_gallery, parent, false));
        viewBinding = MylistingEditItemGalleryBinding.bind(itemView);
        mImageLoader = imageLoader;
        mTypefaces = typefaces;
        viewPager = viewBinding.viewPager;
        initLayout(typefaces);
    }

    public interface IListener {
        void onOpenImage(final IMyListingEditItemGalleryViewModel viewModel);

        void onAddImage(final IMyListingEditItemGalleryViewModel viewModel);

        void onEditImage(final IMyListingEditItemGalleryViewModel viewModel);

        void onImageChanged(final IMyListingEditItemGalleryViewModel viewModel, int imageIndex);
    }

    public void setListener(final IListener listener) {
        mListener = listener;
    }

    public void bind(IMyListingEditItemGalleryViewModel viewModel) {
        mViewModel = viewModel;

        final MyListingEditGalleryAdapter adapter = new MyListingEditGalleryAdapter(viewModel, mImageLoader, mTypefaces);
        viewBinding.viewPager.setAdapter(adapter);
        // Keeps the indicator in step with the selected page; an empty or null text hides it.
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                final String photoIndicatorText = mViewModel.getPhotoIndicator(position);
                if (TextUtils.isEmpty(photoIndicatorText)) {
                    viewBinding.txtPhotoIndicator.setVisibility(View.GONE);
                } else {
                    viewBinding.txtPhotoIndicator.setVisibility(View.VISIBLE);
                    viewBinding.txtPhotoIndicator.setText(photoIndicatorText);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Item type 1 is the add image placeholder, 0 is an image
        adapter.setListener((position, itemType) -> {
            // A placeholder click adds an image and an image click opens it; the position is not
            // passed on, since the outer adapter reads the pager's current item instead.
            if (itemType == 1) {
                if (mListener != null) {
                    mListener.onAddImage(mViewModel);
                }
            } if (itemType == 0) {
                if (mListener != null) {
                    mListener.onOpenImage(mViewModel);
                }
            }
        });
        // Runs after the new adapter is set, so the indicator reflects the current item under that
        // adapter.
        updateUi();

        itemView.setContentDescription("gallery");
    }

    /**
     * The pages are reloaded first so the new count is in place before setCurrentItem. The pager
     * scrolls, with animation, only when it is not already on the requested page, and updateUi
     * then refreshes the titles and the indicator.
     */
    void notifyImageChanged(final int imagePosition) {
        viewBinding.viewPager.getAdapter().notifyDataSetChanged();
        if (viewBinding.viewPager.getCurrentItem() != imagePosition) {
            viewBinding.viewPager.setCurrentItem(imagePosition, true);
        }

        updateUi();
    }

    private void updateUi() {
        if (mViewModel == null)
            return;

        // Visibility follows hasAddingImageButton, while the title is set in both cases.
        viewBinding.btnAddImage.setVisibility(mViewModel.hasAddingImageButton() ? View.VISIBLE : View.GONE);
        viewBinding.btnAddImage.setText(mViewModel.getAddImageButtonTitle());

        final String editImageButtonTitle = mViewModel.getEditImageButtonTitle();
        // An empty or null edit title hides the whole edit button group, not only the button.
        if (TextUtils.isEmpty(editImageButtonTitle)) {
            viewBinding.vgEditImageButton.setVisibility(View.GONE);
        } else {
            viewBinding.vgEditImageButton.setVisibility(View.VISIBLE);
            viewBinding.btnEditImage.setText(editImageButtonTitle);
        }

        final String photoIndicatorText = mViewModel.getPhotoIndicator(viewBinding.viewPager.getCurrentItem());
        if (TextUtils.isEmpty(photoIndicatorText)) {
            viewBinding.txtPhotoIndicator.setVisibility(View.GONE);
        } else {
            viewBinding.txtPhotoIndicator.setVisibility(View.VISIBLE);
            viewBinding.txtPhotoIndicator.setText(photoIndicatorText);
        }
    }

    private void initLayout(Typefaces typefaces) {
        viewBinding.btnEditImage.setTypeface(typefaces.medium);
        viewBinding.btnAddImage.setTypeface(typefaces.medium);
        viewBinding.btnAddImage.setOnClickListener(view -> {
            if (mListener != null && mViewModel != null) {
                mListener.onAddImage(mViewModel);
            }

        });
        viewBinding.vgEditImageButton.setOnClickListener(view -> {
            if (mListener != null && mViewModel != null) {
                mListener.onEditImage(mViewModel);
            }
        });

        // Registered once, in the constructor. It forwards every selection, including scrolls
        // caused by notifyImageChanged, and the outer adapter stores each one as its saved page.
        // mViewModel may still be null if this fires before bind.
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mListener != null) {
                    mListener.onImageChanged(mViewModel, position);
                }
            }
        });
    }
}
