/*
 * Lists the two ad formats: a multi-size banner and a native ad.
 */
package ch.welnezo.thirdparty.advertising

enum class AdType {
    MultipleSizeBanner,
    Native
}
