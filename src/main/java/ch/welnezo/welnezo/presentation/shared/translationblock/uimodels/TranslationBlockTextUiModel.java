package ch.welnezo.welnezo.presentation.shared.translationblock.uimodels;

import android.text.TextUtils;

import ch.welnezo.welnezo.domain.masterdata.models.TranslationBlockStyle;

import java.util.Objects;

/**
 * Text or title item element
 */
public class TranslationBlockTextUiModel extends TranslationBlockUiModel {
    public String text;
    public TranslationBlockStyle style;

    /**
     * Constructor
     *
     * @param text  text item to display
     * @param style style to use in order to display the text
     */
    public TranslationBlockTextUiModel(String text, TranslationBlockStyle style) {
        this.text = text;
        this.style = style;
    }

    @Override
    public boolean equals(Object obj) {
        // Text and style must both match; two null texts count as equal, so the result stays
        // consistent with hashCode over the same two fields.
        return obj instanceof TranslationBlockTextUiModel
                && TextUtils.equals(text, ((TranslationBlockTextUiModel) obj).text)
                && Objects.equals(style, ((TranslationBlockTextUiModel) obj).style);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, style);
    }
}
