/*
 * One styled text entry within a block's items list.
 */
package ch.welnezo.welnezo.domain.masterdata.models;

import java.io.Serializable;

public class TranslationBlockItem implements Serializable {

    public TranslationBlockStyle style;
    public String text;
}
