// Stand-in for the AATKit ad SDK (com.intentsoftware.addapptr), which no registry serves.
// It shows no ads: placements are only named and numbered, and no ad is ever delivered.
package com.intentsoftware.addapptr;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.intentsoftware.addapptr.ad.NativeAdData;
import com.intentsoftware.addapptr.ad.VASTAdData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AATKit {

    public interface Delegate {
        void aatkitHaveAd(int placementId);

        void aatkitNoAd(int placementId);

        void aatkitPauseForAd(int placementId);

        void aatkitResumeAfterAd(int placementId);

        void aatkitShowingEmpty(int placementId);

        void aatkitObtainedAdRules(boolean fromTheServer);

        void aatkitUnknownBundleId();

        void aatkitHaveAdForPlacementWithBannerView(int placementId, BannerPlacementLayout bannerPlacementLayout);

        void aatkitHaveVASTAd(int placementId, VASTAdData data);

        default void aatkitUserEarnedIncentive(int placementId, AATKitReward aatKitReward) {
        }

        default void aatkitUserEarnedIncentive(int placementId) {
        }
    }

    private static final Map<String, Integer> placementIds = new HashMap<>();

    private AATKit() {
    }

    /**
     * The configuration is ignored, so its delegate is never called, while the real init keeps it
     * and reports ad rules, loaded ads and empty placements through it.
     */
    public static void init(AATKitConfiguration configuration) {
    }

    public static void reconfigure(AATKitRuntimeConfiguration configuration) {
    }

    /** Returns -1 when no placement of that name was created. */
    public static synchronized int getPlacementIdForName(String placementName) {
        Integer id = placementIds.get(placementName);
        return id == null ? -1 : id;
    }

    public static int createNativeAdPlacement(String placementName, boolean supportsMainImage) {
        return createPlacementId(placementName);
    }

    public static int createPlacement(String placementName, PlacementSize size) {
        return createPlacementId(placementName);
    }

    private static synchronized int createPlacementId(String placementName) {
        Integer id = placementIds.get(placementName);
        if (id == null) {
            id = placementIds.size();
            placementIds.put(placementName, id);
        }
        return id;
    }

    public static void setTargetingInfo(int placementId, Map<String, List<String>> info) {
    }

    /** No ad is loaded. */
    public static boolean reloadPlacement(int placementId, boolean forceLoad) {
        return false;
    }

    public static void onActivityPause(Activity activity) {
    }

    public static void onActivityResume(Activity activity) {
    }

    /** There is never a native ad. */
    public static NativeAdData getNativeAd(int placementId) {
        return null;
    }

    public static void attachNativeAdToLayout(NativeAdData nativeAd, ViewGroup layout, ImageView mainImageView, View iconView) {
    }

    public static void detachNativeAdFromLayout(NativeAdData nativeAd) {
    }

    public static String getNativeAdTitle(NativeAdData nativeAd) {
        return null;
    }

    public static String getNativeAdDescription(NativeAdData nativeAd) {
        return null;
    }

    public static String getNativeAdImageUrl(NativeAdData nativeAd) {
        return null;
    }

    public static AdNetwork getNativeAdNetwork(NativeAdData nativeAd) {
        return AdNetwork.UNKNOWN;
    }
}
