/*
 * Exposes one option's display label, the option itself and its string value.
 */
package ch.welnezo.welnezo.shared.masterdata.models;

import ch.welnezo.core.masterdata.entities.Option;

public interface IOptionViewModel {
    String getLabel();

    Option getValue();

    String getStringValue();
}
