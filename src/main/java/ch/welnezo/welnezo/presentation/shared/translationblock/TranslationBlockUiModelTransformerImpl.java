/*
 * Converts domain translation blocks into UI models in a single pass, keeping the input order.
 * Each block type maps to one UI model class. Null blocks, blocks without a type, and blocks with
 * no usable content are left out, so the output can be shorter than the input. For example, [Text
 * with empty text, Line, Image with url] becomes [Line, Image]. Null or empty input gives a new
 * empty list, so the caller never receives null.
 */
package ch.welnezo.welnezo.presentation.shared.translationblock;

import android.text.TextUtils;

import ch.welnezo.welnezo.domain.masterdata.models.TranslationBlock;
import ch.welnezo.welnezo.domain.masterdata.models.TranslationBlockItem;
import ch.welnezo.welnezo.domain.masterdata.models.TranslationBlockStyle;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockImageUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockLineUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockListUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockTextUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockUiModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TranslationBlockUiModelTransformerImpl implements TranslationBlockUiModelTransformer {
    @Inject
    public TranslationBlockUiModelTransformerImpl() {
    }

    @Override
    public List<TranslationBlockUiModel> transform(List<TranslationBlock> input) {
        List<TranslationBlockUiModel> result = new ArrayList<>();

        if(input == null || input.isEmpty()) {
            return result;
        }

        for (TranslationBlock translationBlock : input) {
            // A null block or a block with no type is skipped rather than failing the whole list.
            if(translationBlock == null || translationBlock.type == null) {
                continue;
            }

            TranslationBlockUiModel btaBlock = null;

            switch (translationBlock.type) {
                case Text:
                    if(!TextUtils.isEmpty(translationBlock.text)) {
                        TranslationBlockStyle style = translationBlock.style;
                        if(style == null) {
                            // A text block without a style falls back to Unknown. Items inside a
                            // List block pass their style on unchanged.
                            style = TranslationBlockStyle.Unknown;
                        }

                        btaBlock = new TranslationBlockTextUiModel(translationBlock.text, style);
                    }
                    break;
                case List:
                    if(translationBlock.items != null) {
                        List<TranslationBlockTextUiModel> uiItems = new ArrayList<>();
                        for (TranslationBlockItem translationBlockItem : translationBlock.items) {
                            if(!TextUtils.isEmpty(translationBlockItem.text)) {
                                uiItems.add(new TranslationBlockTextUiModel(translationBlockItem.text, translationBlockItem.style));
                            }
                        }
                        // A list block whose items all have empty text produces nothing, rather
                        // than an empty list model.
                        if(!uiItems.isEmpty()) {
                            btaBlock = new TranslationBlockListUiModel(uiItems);
                        }
                    }
                    break;
                case Image:
                    if (!TextUtils.isEmpty(translationBlock.url)) {
                        btaBlock = new TranslationBlockImageUiModel(translationBlock.url);
                    }
                    break;
                case Line:
                    // A Line block carries no content, so it is always emitted.
                    btaBlock = new TranslationBlockLineUiModel();
                    break;
                // Types not handled above leave btaBlock null and are dropped.
                default:
                    break;
            }

            if(btaBlock != null) {
                result.add(btaBlock);
            }
        }

        return result;
    }
}
