/*
 * Formats a key and its values as a numbered line, incrementing the shared counter after each use.
 */
package ch.welnezo.thirdparty.advertising

import kotlin.jvm.internal.Ref

internal class AatKitTargetPrintingValue(
    private val index: Ref.IntRef
) : Function1<Pair<String, List<String>>, CharSequence> {
    override fun invoke(
        it: Pair<String, List<String>>
    ): CharSequence = "\n  ${index.element++}. ${it.first}: ${it.second.joinToString()}"
}
