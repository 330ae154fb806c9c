/*
 * Fetches countries in the current language. The language is read when getCountries is called, so
 * a Single that already exists keeps that language after a later change.
 */
package ch.welnezo.core.masterdata.user

import ch.welnezo.core.internal.masterdata.models.Country
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.masterdata.MasterDataRepository
import io.reactivex.Single
import javax.inject.Inject

class UserCountryUseCase @Inject constructor(
    private val localizationUseCase: LocalizationUseCase,
    private val repository: MasterDataRepository
) {
    fun getCountries(): Single<List<Country>> = repository.getCountries(localizationUseCase.currentLanguage)
}
