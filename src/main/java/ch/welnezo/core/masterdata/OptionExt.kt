/*
 * Picks the option's label for the given language; because the when is exhaustive, adding a
 * Language value requires a new branch here.
 */
package ch.welnezo.core.masterdata

import ch.welnezo.core.localization.models.Language
import ch.welnezo.core.masterdata.entities.Option

/**
 * Returns the label in the current language
 */
fun Option.getLabel(currentLanguage: Language): String =
    when (currentLanguage) {
        Language.German -> labels.de
        Language.French -> labels.fr
        Language.Italian -> labels.it
    }
