/*
 * Lets parallax helpers hand a vertical clip offset to views that support one.
 */
package ch.welnezo.welnezo.shared.views;

public interface ParallaxView {
    void setClipY(int offset);
}
