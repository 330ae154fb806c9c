/*
 * Ad formats a placement can use: multi-size banner or native.
 */
package ch.welnezo.welnezo.presentation.advertising

enum class AdType {
    MultipleSizeBanner, Native
}
