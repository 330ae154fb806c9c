/*
 * Loads and saves the signed-in user's contact addresses and phone types through
 * UserAddressRepository. Each call adds the current user's id and the current language's ISO code
 * before it delegates. Nothing is cached, and results and errors pass through unchanged as RxJava
 * Single or Completable values.
 */
package ch.welnezo.feature.insertion.domain.contactdata

import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.domain.contactdata.model.Address
import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneType
import ch.welnezo.feature.insertion.domain.contactdata.model.SavedAddress
import ch.welnezo.feature.insertion.domain.contactdata.repository.UserAddressRepository
import io.reactivex.Completable
import io.reactivex.Single

class UserAddressUseCase(
    private val userAddressRepository: UserAddressRepository,
    private val userService: IUserService,
    private val localizationUseCase: LocalizationUseCase
) {

    /**
     * The user id and language are read when this method is called, not when the returned Single
     * is subscribed, so a re-subscription reuses them. If no user is authorized, the fallback id 0
     * is sent to the repository.
     */
    fun getAddress(): Single<List<Address>> {
        return userAddressRepository.getAddresses(
            userService.getAuthorizedUser()?.id ?: 0,
            localizationUseCase.currentLanguage.isoCode
        )
    }

    /**
     * Billing and public addresses are saved together, so one Completable reports success or
     * failure for both; uses the same 0 user-id fallback as getAddress.
     */
    fun saveUserAddress(billingAddress: SavedAddress, publicAddress: SavedAddress): Completable {
        return userAddressRepository.saveAddresses(
            userService.getAuthorizedUser()?.id ?: 0,
            localizationUseCase.currentLanguage.isoCode,
            billingAddress,
            publicAddress
        )
    }

    /**
     * Phone types are fetched per user and language, using the same 0 user-id fallback.
     */
    fun getPhoneTypesList(): Single<List<PhoneType>> {
        return userAddressRepository.getPhoneTypeList(
            userService.getAuthorizedUser()?.id ?: 0,
            localizationUseCase.currentLanguage.isoCode
        )
    }
}
