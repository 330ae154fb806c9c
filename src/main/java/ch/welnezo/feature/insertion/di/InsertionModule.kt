/*
 * Builds the insertion feature's Dagger graph. The API-backed chains start from the Retrofit
 * qualified "Api", which generates an API interface. That interface is wrapped in a remote data
 * source, then a repository, a use case and finally a view model. Tracking objects are built on
 * IGtmService and transformers on LocalizationUseCase. The confirmation and user address bindings
 * carry the INSERTION qualifier, so consumers must request them with the same @Named value, while
 * the product and user status chains are unqualified. No method here has a scope, so Dagger builds
 * a fresh instance on every injection.
 */
package ch.welnezo.feature.insertion.di

import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.welnezo.shared.user.services.IUserService
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.insertion.data.confirmation.ConfirmationRepositoryImpl
import ch.welnezo.feature.insertion.data.confirmation.remote.ConfirmationApi
import ch.welnezo.feature.insertion.data.confirmation.remote.ConfirmationRemoteDataSource
import ch.welnezo.feature.insertion.data.confirmation.remote.ConfirmationRemoteDataSourceImpl
import ch.welnezo.feature.insertion.data.contactdata.UserAddressRepositoryImpl
import ch.welnezo.feature.insertion.data.contactdata.datasource.local.UserAddressLocalDataSource
import ch.welnezo.feature.insertion.data.contactdata.datasource.local.UserAddressLocalDataSourceImpl
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.UserAddressApi
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.UserAddressRemoteDataSource
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.UserAddressRemoteDataSourceImpl
import ch.welnezo.feature.insertion.data.contactdata.datasource.transformer.AddressTransformerImpl
import ch.welnezo.feature.insertion.data.product.ProductRepositoryImpl
import ch.welnezo.feature.insertion.data.product.datasource.remote.ProductApi
import ch.welnezo.feature.insertion.data.product.datasource.remote.ProductRemoteDataSource
import ch.welnezo.feature.insertion.data.product.datasource.remote.ProductRemoteDataSourceImpl
import ch.welnezo.feature.insertion.data.userstatus.datasource.UserStatusRepositoryImpl
import ch.welnezo.feature.insertion.data.userstatus.datasource.remote.UserStatusApi
import ch.welnezo.feature.insertion.data.userstatus.datasource.remote.UserStatusRemoteDataSource
import ch.welnezo.feature.insertion.data.userstatus.datasource.remote.UserStatusRemoteDataSourceImpl
import ch.welnezo.feature.insertion.domain.confirmation.ConfirmationUseCase
import ch.welnezo.feature.insertion.domain.confirmation.repository.ConfirmationRepository
import ch.welnezo.feature.insertion.domain.contactdata.UserAddressUseCase
import ch.welnezo.feature.insertion.domain.contactdata.repository.UserAddressRepository
import ch.welnezo.feature.insertion.domain.product.PrivateProductUseCase
import ch.welnezo.feature.insertion.domain.product.repository.ProductRepository
import ch.welnezo.feature.insertion.domain.userstatus.UserStatusUseCase
import ch.welnezo.feature.insertion.domain.userstatus.repository.UserStatusRepository
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.tracking.ConfirmationTracking
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.tracking.ConfirmationTrackingImpl
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.viewmodel.ConfirmationPageViewModel
import ch.welnezo.feature.insertion.presentation.editlisting.confirmation.viewmodel.ConfirmationPageViewModelImpl
import ch.welnezo.feature.insertion.presentation.editlisting.product.tracking.ProductTracking
import ch.welnezo.feature.insertion.presentation.editlisting.product.tracking.ProductTrackingImpl
import ch.welnezo.feature.insertion.presentation.mylistings.renew.tracking.RenewListingTracking
import ch.welnezo.feature.insertion.presentation.mylistings.renew.tracking.RenewListingTrackingImpl
import ch.welnezo.feature.insertion.presentation.mylistings.renew.transformer.RenewListingTransformer
import ch.welnezo.feature.insertion.presentation.mylistings.renew.transformer.RenewListingTransformerImpl
import ch.welnezo.feature.insertion.presentation.mylistings.renew.viewmodel.RenewListingViewModel
import ch.welnezo.feature.insertion.presentation.mylistings.renew.viewmodel.RenewListingViewModelImpl
import ch.welnezo.feature.insertion.presentation.transformer.StartingProductTransformer
import ch.welnezo.feature.insertion.presentation.transformer.StartingProductTransformerImpl

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
class InsertionModule {

    @Named(INSERTION)
    @Provides
    fun provideUserAddressRemoteDataSource(@Named("Api") retrofit: Retrofit): UserAddressRemoteDataSource {
        val userAddressApi = retrofit.create(UserAddressApi::class.java)
        return UserAddressRemoteDataSourceImpl(userAddressApi, retrofit)
    }

    @Named(INSERTION)
    @Provides
    fun provideConfirmationInfoRemoteDataSource(@Named("Api") retrofit: Retrofit): ConfirmationRemoteDataSource {
        val confirmationApi = retrofit.create(ConfirmationApi::class.java)
        return ConfirmationRemoteDataSourceImpl(confirmationApi)
    }

    @Named(INSERTION)
    @Provides
    fun provideConfirmationRepository(@Named(INSERTION) remoteDataSource: ConfirmationRemoteDataSource): ConfirmationRepository {
        return ConfirmationRepositoryImpl(remoteDataSource)
    }

    /**
     * ConfirmationUseCase comes from provideConfirmationUseCase and ConfirmationTracking from
     * provideConfirmationTracking; LocalizationUseCase is not provided in this module.
     */
    @Provides
    fun provideConfirmationPageViewModel(
        localizationUseCase: LocalizationUseCase,
        confirmationUseCase: ConfirmationUseCase,
        tracking: ConfirmationTracking
    ): ConfirmationPageViewModel {
        return ConfirmationPageViewModelImpl(localizationUseCase, confirmationUseCase, tracking)
    }

    /**
     * Dagger binds by return type, so this supplies RenewListingTransformer whatever the method is
     * called; provideRenewListingViewModel consumes it.
     */
    @Provides
    fun provideEditListingProductTransformer(localizationUseCase: LocalizationUseCase): RenewListingTransformer {
        return RenewListingTransformerImpl(localizationUseCase)
    }

    @Provides
    fun provideRenewListingTracking(
        gtmService: IGtmService
    ): RenewListingTracking {
        return RenewListingTrackingImpl(gtmService)
    }

    /**
     * End of the renew-listing chain: PrivateProductUseCase comes from provideProductUseCase,
     * which reads provideProductRepository, which reads provideProductRemoteDataSource.
     */
    @Provides
    fun provideRenewListingViewModel(
        localizationUseCase: LocalizationUseCase,
        productUseCase: PrivateProductUseCase,
        transformer: RenewListingTransformer,
        tracking: RenewListingTracking
    ): RenewListingViewModel {
        return RenewListingViewModelImpl(localizationUseCase, productUseCase, transformer, tracking)
    }

    @Provides
    fun provideConfirmationUseCase(
        @Named(INSERTION) repository: ConfirmationRepository
    ): ConfirmationUseCase {
        return ConfirmationUseCase(repository)
    }

    /**
     * Built with no inputs; because nothing is scoped, each address repository created gets its
     * own new local data source, so nothing it holds is shared between them.
     */
    @Named(INSERTION)
    @Provides
    fun provideUserAddressLocalDataSource(): UserAddressLocalDataSource {
        return UserAddressLocalDataSourceImpl()
    }

    /**
     * AddressTransformerImpl is constructed inline rather than injected, so swapping it means
     * editing this method rather than adding a binding.
     */
    @Named(INSERTION)
    @Provides
    fun provideUserAddressRepository(
        @Named(INSERTION) remoteDataSource: UserAddressRemoteDataSource,
        @Named(INSERTION) localDataSource: UserAddressLocalDataSource
    ): UserAddressRepository {
        return UserAddressRepositoryImpl(remoteDataSource, localDataSource, AddressTransformerImpl())
    }

    @Named(INSERTION)
    @Provides
    fun provideUserAddressUseCase(
        @Named(INSERTION) repository: UserAddressRepository,
        userService: IUserService,
        localizationUseCase: LocalizationUseCase
    ): UserAddressUseCase {
        return UserAddressUseCase(repository, userService, localizationUseCase)
    }

    /**
     * Both tracking bindings take the same IGtmService input; no method in this module consumes
     * ProductTracking.
     */
    @Provides
    fun provideProductTracking(
        gtmService: IGtmService
    ): ProductTracking {
        return ProductTrackingImpl(gtmService)
    }

    @Provides
    fun provideConfirmationTracking(
        gtmService: IGtmService
    ): ConfirmationTracking {
        return ConfirmationTrackingImpl(gtmService)
    }

    @Provides
    fun provideProductRemoteDataSource(@Named("Api") retrofit: Retrofit): ProductRemoteDataSource {
        return ProductRemoteDataSourceImpl(retrofit.create(ProductApi::class.java))
    }

    @Provides
    fun provideProductRepository(remoteDataSource: ProductRemoteDataSource): ProductRepository {
        return ProductRepositoryImpl(remoteDataSource)
    }

    @Provides
    fun provideProductUseCase(repository: ProductRepository): PrivateProductUseCase {
        return PrivateProductUseCase(repository)
    }

    /**
     * Start of the user status chain: the generated UserStatusApi feeds
     * UserStatusRemoteDataSourceImpl, which provideUserStatusRepository wraps and
     * provideUserStatusUseCase exposes.
     */
    @Provides
    fun provideUserStatusRemoteDataSource(@Named("Api") retrofit: Retrofit): UserStatusRemoteDataSource {
        return UserStatusRemoteDataSourceImpl(retrofit.create(UserStatusApi::class.java))
    }

    @Provides
    fun provideUserStatusRepository(remote: UserStatusRemoteDataSource): UserStatusRepository {
        return UserStatusRepositoryImpl(remote)
    }

    /**
     * Expression body, so the inferred return type UserStatusUseCase is the type Dagger binds.
     */
    @Provides
    fun provideUserStatusUseCase(repository: UserStatusRepository) = UserStatusUseCase(repository)

    /**
     * Supplies StartingProductTransformer; no method in this module requests it.
     */
    @Provides
    fun provideStartingProductTransformer(localizationUseCase: LocalizationUseCase): StartingProductTransformer {
        return StartingProductTransformerImpl(localizationUseCase)
    }

    companion object {
        const val INSERTION = "Insertion"
    }

}
