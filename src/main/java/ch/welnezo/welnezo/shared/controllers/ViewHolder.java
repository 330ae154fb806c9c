/*
 * Inflates a layout into a view that takes its layout parameters from the given parent but is not
 * attached to it, and exposes that view.
 */
package ch.welnezo.welnezo.shared.controllers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewHolder {
    private final View itemView;

    public ViewHolder(ViewGroup parentView, int layoutId) {
        itemView = LayoutInflater.from(parentView.getContext()).inflate(layoutId, parentView, false);
    }

    public View getItemView() {
        return itemView;
    }
}
