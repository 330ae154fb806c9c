/*
 * One block of structured translated content, with a block type, a style, a URL, text and a list
 * of styled items.
 */
package ch.welnezo.welnezo.domain.masterdata.models;

import java.io.Serializable;
import java.util.List;

public class TranslationBlock implements Serializable {

    public TranslationBlockType type;
    public TranslationBlockStyle style;
    public String url;
    public String text;
    public List<TranslationBlockItem> items;
}
