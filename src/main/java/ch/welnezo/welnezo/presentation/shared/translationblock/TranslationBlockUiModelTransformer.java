/*
 * Declares the contract that turns a list of domain TranslationBlock objects into a list of
 * TranslationBlockUiModel for display.
 */
package ch.welnezo.welnezo.presentation.shared.translationblock;

import ch.welnezo.welnezo.domain.Transformer;
import ch.welnezo.welnezo.domain.masterdata.models.TranslationBlock;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockUiModel;

import java.util.List;

public interface TranslationBlockUiModelTransformer extends Transformer<List<TranslationBlockUiModel>, List<TranslationBlock>> {
}
