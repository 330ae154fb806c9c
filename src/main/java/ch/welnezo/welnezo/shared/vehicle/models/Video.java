/*
 * Serializable JSON value for one vehicle video, compared by value over its id, title and
 * thumbnail.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * JSON
 * Suppress ModifierOrder for json properties
 */
@SuppressWarnings("ModifierOrder")
public class Video implements Serializable {

    public String videoId;

    public String title;

    public String thumbnail;

    @SuppressWarnings("checkstyle:needbraces")
    @Override
    public boolean equals(final Object o) {
        if (o instanceof Video) {
            Video other = (Video) o;

            // TextUtils.equals treats two nulls as equal, so videos with the same missing fields
            // match; hashCode hashes the same three fields to stay consistent with this.
            return TextUtils.equals(videoId, other.videoId) &&
                TextUtils.equals(title, other.title) &&
                TextUtils.equals(thumbnail, other.thumbnail);
        }

        return false;
    }

    @SuppressWarnings("checkstyle:needbraces")
    @Override
    public int hashCode() {
        return Objects.hash(videoId, title, thumbnail);
    }
}
