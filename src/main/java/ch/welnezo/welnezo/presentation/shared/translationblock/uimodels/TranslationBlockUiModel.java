package ch.welnezo.welnezo.presentation.shared.translationblock.uimodels;

/**
 * Generic item element to use to provide a UI model for the translation block
 */
public abstract class TranslationBlockUiModel {
}
