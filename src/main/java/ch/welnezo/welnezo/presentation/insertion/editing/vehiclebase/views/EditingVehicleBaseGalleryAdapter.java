/*
 * Feeds a ViewPager with one page per image address of the listing, or with a single prompt page
 * when there are none. bind copies the addresses and the prompt title and forces every page to be
 * rebuilt. instantiateItem inflates either kind of page, loads the image and wires clicks to the
 * listener with the page position and action.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.views;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import ch.welnezo.welnezo.databinding.MylistingEditGalleryItemEmptyBinding;
import ch.welnezo.welnezo.databinding.MylistingEditGalleryItemImageBinding;
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingVehicleBaseUiModel;
import ch.welnezo.welnezo.shared.services.IImageLoader;
import ch.welnezo.welnezo.shared.services.Typefaces;

import java.util.ArrayList;
import java.util.List;

/**
 * Gallery pages of the listing's images. A listing without images shows one page that asks for
 * the first image (action 0); an image page opens the full gallery (action 1).
 */
public class EditingVehicleBaseGalleryAdapter extends PagerAdapter {

    public static final int ACTION_ADD_IMAGE = 0;
    public static final int ACTION_SHOW_IMAGE = 1;

    private final IImageLoader mImageLoader;
    private final Typefaces mTypefaces;
    private final Listener mListener;
    /**
     * The adapter's own copy of the addresses, refilled by bind, so later changes to the ui
     * model's list do not reach the pages until the next bind.
     */
    private final List<String> mImageUrls = new ArrayList<>();
    private String mAddImageTitle;

    public EditingVehicleBaseGalleryAdapter(IImageLoader imageLoader, Typefaces typefaces, Listener listener) {
        mImageLoader = imageLoader;
        mTypefaces = typefaces;
        mListener = listener;
    }

    public void bind(EditingVehicleBaseUiModel uiModel) {
        mImageUrls.clear();
        mImageUrls.addAll(uiModel.imageUrls);
        mAddImageTitle = uiModel.addImageButtonTitle;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The prompt page counts as one page: no images gives 1, three images give 3.
        return mImageUrls.isEmpty() ? 1 : mImageUrls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        final View view;
        final int action;
        if (mImageUrls.isEmpty()) {
            MylistingEditGalleryItemEmptyBinding binding = MylistingEditGalleryItemEmptyBinding.inflate(inflater, container, false);
            binding.txtMessage.setTypeface(mTypefaces.medium);
            binding.txtMessage.setText(mAddImageTitle);
            view = binding.getRoot();
            action = ACTION_ADD_IMAGE;
        } else {
            MylistingEditGalleryItemImageBinding binding = MylistingEditGalleryItemImageBinding.inflate(inflater, container, false);
            // The spinner shows until the loader reports success or failure. Both callbacks hide
            // it, so a broken address does not leave it spinning.
            binding.progressbar.setVisibility(View.VISIBLE);
            mImageLoader.displayImage(binding.imageView, mImageUrls.get(position), new IImageLoader.ICallback() {
                @Override
                public void onSuccess(Drawable drawable) {
                    binding.progressbar.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    binding.progressbar.setVisibility(View.GONE);
                }
            });
            view = binding.getRoot();
            action = ACTION_SHOW_IMAGE;
        }
        // position and action are captured for each page. With three images, a tap on the third
        // page reports (2, ACTION_SHOW_IMAGE); with none, the only page reports (0,
        // ACTION_ADD_IMAGE).
        view.setOnClickListener(v -> mListener.onItemClick(position, action));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The page object is the view itself, as instantiateItem returns it. That is why it can be
        // cast and removed here, and why isViewFromObject compares by identity.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt on every bind, since images move when one is made the main image.
        return POSITION_NONE;
    }

    public interface Listener {
        void onItemClick(int position, int action);
    }
}
