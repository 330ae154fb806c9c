/*
 * Builds image URLs from a host, a size string and a relative path.
 */
package ch.welnezo.core.consumer.vehicle

class VehicleUtil {

    companion object {

        // host, size, relative path
        private const val IMAGE_URL_PATTERN = "%s/-/?%s/%s"
        const val BIGGEST_IMAGE_SIZE = "1024x2048/3/90"
        const val BIG_IMAGE_SIZE = "640x2048/3/90"
        const val MEDIUM_IMAGE_SIZE = "300x2048/3/90"

        /**
         * For host h, path a/b.jpg and MEDIUM_IMAGE_SIZE, this gives h/-/?300x2048/3/90/a/b.jpg.
         */
        fun buildImageUrl(imageHost: String, imageRelativePath: String, size: String): String =
            String.format(IMAGE_URL_PATTERN, imageHost, size, imageRelativePath)
    }
}
