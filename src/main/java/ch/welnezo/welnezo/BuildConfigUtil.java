/*
 * Answers build-variant questions by comparing the generated BuildConfig constants against fixed
 * values.
 */
package ch.welnezo.welnezo;

import java.util.Objects;

public final class BuildConfigUtil {

    private BuildConfigUtil() {
    }

    public static boolean isDev() {
        // Dev means version code 1; with the current code 604077 this returns false.
        return BuildConfig.VERSION_CODE == 0b1;
    }

    /**
     * Beta is defined as any build type other than live, so exactly one of isBeta and isLive
     * holds.
     */
    public static boolean isBeta() {
        return !isLive();
    }

    public static boolean isLive() {
        return Objects.equals(BuildConfig.BUILD_TYPE, "live");
    }


    public static boolean isAS24() {
        return Objects.equals(BuildConfig.FLAVOR, "as24");
    }

    public static boolean isMS24() {
        return Objects.equals(BuildConfig.FLAVOR, "ms24");
    }

    public static boolean isLoggingEnabled() {
        return BuildConfig.ENABLE_LOGGING;
    }

    public static boolean isTestable() {
        return false;
    }
}
