package ch.welnezo.welnezo.presentation.shared.translationblock.uimodels;

/**
 * Page line item element
 */
public class TranslationBlockLineUiModel extends TranslationBlockUiModel {
}
