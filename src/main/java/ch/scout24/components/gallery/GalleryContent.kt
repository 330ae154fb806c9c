/*
 * Common base for gallery items, each exposing a thumbnail string.
 */
package ch.scout24.components.gallery

abstract class GalleryContent() {
    abstract val thumbnail: String
}
