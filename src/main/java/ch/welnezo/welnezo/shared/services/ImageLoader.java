/*
 * Implements IImageLoader with Glide. The view methods build a Glide request from the view's
 * context, attach the optional callback through withCallback, and load into the view. getBitmap
 * blocks until its request finishes, processImage hands the drawable to a callback through a
 * custom target, and loadFromVectorDrawable renders a drawable resource into a bitmap without
 * Glide. Only the Application is held, and it is used solely as the answer to application().
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.concurrent.ExecutionException;

/**
 * IImageLoader over Glide.
 */
public class ImageLoader implements IImageLoader {

    private static final String ASSET_URI = "file:///android_asset/";

    private final Application mApplication;

    public ImageLoader(Application application) {
        mApplication = application;
    }

    @Override
    public Context application() {
        return mApplication;
    }

    @Override
    public void displayImage(ImageView imageView, String imageUrl, ICallback callback) {
        // Using the view's context ties the request to the lifecycle of the screen that hosts the
        // view, so it stops when that screen is destroyed.
        withCallback(Glide.with(imageView.getContext()).load(imageUrl), callback)
                .into(imageView);
    }

    @Override
    public void displayImageWithoutAnimation(ImageView imageView, String imageUrl, ICallback callback) {
        // dontAnimate shows the image at once, without Glide's default transition.
        withCallback(Glide.with(imageView.getContext()).load(imageUrl), callback)
                .dontAnimate()
                .into(imageView);
    }

    @Override
    public void displayImageFromAsset(ImageView imageView, String assetName, ICallback callback) {
        // The name is only appended to the prefix, so a name with a subfolder such as
        // "brands/x.png" resolves to that subfolder of assets.
        withCallback(Glide.with(imageView.getContext()).load(ASSET_URI + assetName), callback)
                .into(imageView);
    }

    @Override
    public void clear(ImageView imageView) {
        // Cancels any pending load for the view and releases the resource it shows, so a recycled
        // view does not later receive an old image.
        Glide.with(imageView.getContext()).clear(imageView);
    }

    @Override
    public Bitmap getBitmap(Context context, String imageUrl, int width, int height) throws InterruptedException, ExecutionException {
        // submit starts the request at the given size and get waits for it; called on the main
        // thread this blocks the UI, and a failed load surfaces as an ExecutionException.
        return Glide.with(context).asBitmap().load(imageUrl).submit(width, height).get();
    }

    @Override
    public Bitmap loadFromVectorDrawable(Context context, int drawableId) {
        // Returns null if the resource id does not resolve to a drawable.
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable == null) {
            return null;
        }
        // Drawables without an intrinsic size report -1; clamping to 1 avoids createBitmap
        // throwing on a size of 0 or less, so -1 by -1 becomes a 1 by 1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without bounds the drawable would draw nothing; the bounds span the whole bitmap, so it
        // is scaled to fill it.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void processImage(Context context, String imageUrl, ICallback callback) {
        // The no-argument CustomTarget loads at the image's original size, as no view supplies
        // one.
        Glide.with(context).load(imageUrl).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (callback != null) {
                    callback.onSuccess(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    // The failure reason is not passed on here, so the exception only names the
                    // url.
                    callback.onError(new Exception("image load failed: " + imageUrl));
                }
            }

            // Nothing is kept after the drawable is handed to the callback, so there is nothing to
            // release when Glide clears the target.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * With a null callback the request is returned unchanged, so the load behaves as a plain load
     * into the view.
     */
    private static RequestBuilder<Drawable> withCallback(RequestBuilder<Drawable> builder, ICallback callback) {
        if (callback == null) {
            return builder;
        }
        return builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Glide may pass a null exception; a generic one stands in so onError never gets
                // null.
                callback.onError(e != null ? e : new Exception("image load failed"));
                // Returning false leaves Glide to handle the failure as usual, such as showing an
                // error drawable.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callback.onSuccess(resource);
                // Returning false lets Glide still place the image into the target; true would
                // keep it from being shown.
                return false;
            }
        });
    }
}
