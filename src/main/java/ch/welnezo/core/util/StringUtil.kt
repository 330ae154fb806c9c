/*
 * Text helpers. removeAccent uses NFD to split accented letters into a base letter plus combining
 * marks, then deletes every run of those marks.
 */
package ch.welnezo.core.util

import java.text.Normalizer

object StringUtil {

    private val COMBINING_MARKS = "\\p{InCombiningDiacriticalMarks}+".toRegex()

    /**
     * Drops the accents of letters, e.g. "Citroën" gives "Citroen".
     */
    fun removeAccent(text: String): String =
        COMBINING_MARKS.replace(Normalizer.normalize(text, Normalizer.Form.NFD), "")
}
