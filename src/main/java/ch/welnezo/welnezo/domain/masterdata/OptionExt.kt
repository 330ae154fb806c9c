/*
 * Picks one of an Option's three labels by a numeric language index. The file's JVM name is set
 * explicitly, so Java callers keep calling OptionExtKt.getLabel.
 */
@file:JvmName("OptionExtKt")

package ch.welnezo.welnezo.domain.masterdata

import ch.welnezo.core.masterdata.entities.Option

/**
 * The label in the language with this index: 0 German, 1 French, 2 Italian (the index the
 * localization service keeps). Any other index gives the German label.
 */
fun Option.getLabel(currentLanguage: Int): String =
    when (currentLanguage) {
        1 -> labels.fr
        2 -> labels.it
        else -> labels.de
    }
