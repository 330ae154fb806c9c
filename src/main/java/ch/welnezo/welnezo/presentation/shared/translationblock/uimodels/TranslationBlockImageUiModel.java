/*
 * Holds one image URL as a translation block item, with value equality and hashing based only on
 * that URL.
 */
package ch.welnezo.welnezo.presentation.shared.translationblock.uimodels;

import android.text.TextUtils;

import java.util.Objects;

/**
 * Image item element
 */
public class TranslationBlockImageUiModel extends TranslationBlockUiModel {
    public String url;

    /**
     * Constructor
     *
     * @param url image url
     */
    public TranslationBlockImageUiModel(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object obj) {
        // TextUtils.equals also treats two null URLs as equal, so models without a URL match each
        // other.
        return obj instanceof TranslationBlockImageUiModel
                && TextUtils.equals(url, ((TranslationBlockImageUiModel) obj).url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url);
    }
}
