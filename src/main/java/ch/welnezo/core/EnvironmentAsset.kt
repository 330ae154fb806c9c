/*
 * Names the bundled data assets that EnvironmentService can open or date.
 */
package ch.welnezo.core

enum class EnvironmentAsset {
    TranslationJson,

    MasterDataJson,

    CountriesDataJson
}
