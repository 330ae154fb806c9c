/*
 * Wraps one option with the localization service so the label is worked out in the service's
 * current language on each call. getLabel and toString return the same text, and getValue hands
 * back the wrapped option.
 */
package ch.welnezo.welnezo.shared.masterdata.models;

import ch.welnezo.welnezo.domain.masterdata.OptionExtKt;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.core.masterdata.entities.Option;

public class OptionViewModel implements IOptionViewModel {
    private final Option mOption;
    private final ILocalizationService mLocalizationService;

    public OptionViewModel(Option option, ILocalizationService localizationService) {
        mOption = option;
        mLocalizationService = localizationService;
    }

    public String getLabel() {
        // Because the language is read on every call, a language change shows on the next call
        // without rebuilding this object.
        return OptionExtKt.getLabel(mOption, mLocalizationService.getCurrentLanguage());
    }

    public Option getValue() {
        return mOption;
    }

    public String getStringValue() {
        return mOption.getValue();
    }

    @Override
    public String toString() {
        return OptionExtKt.getLabel(mOption, mLocalizationService.getCurrentLanguage());
    }
}
