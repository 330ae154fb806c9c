/*
 * Dagger module that supplies the contact form's collaborators. The remote side starts from the
 * Retrofit instance qualified "Api": it creates ContactFormApi and wraps it in
 * ContactFormApiServiceImpl, and that service plus a preferences-backed local source make up the
 * repository. The translator wraps localization and is then handed to the request transformer,
 * while tracking bundles three tracking services with master data. No provider carries a scope
 * annotation, so Dagger builds a new instance for each injection.
 */
package ch.welnezo.feature.contactform.di

import ch.welnezo.welnezo.common.FacebookService
import ch.welnezo.welnezo.shared.tracking.services.BranchService
import ch.welnezo.welnezo.shared.tracking.services.IGtmService
import ch.welnezo.core.PreferencesManager
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.masterdata.MasterDataUsecase
import ch.welnezo.feature.contactform.ContactFormTracking
import ch.welnezo.feature.contactform.data.ContactFormRepository
import ch.welnezo.feature.contactform.data.ContactFormRepositoryImpl
import ch.welnezo.feature.contactform.data.local.ContactLocalDataSource
import ch.welnezo.feature.contactform.data.local.ContactLocalDataSourceImpl
import ch.welnezo.feature.contactform.data.remote.ContactFormApiService
import ch.welnezo.feature.contactform.data.remote.ContactFormApiServiceImpl
import ch.welnezo.feature.contactform.data.remote.retrofit.ContactFormApi
import ch.welnezo.feature.contactform.ui.ContactFormTranslator
import ch.welnezo.feature.contactform.ui.ContactRequestValidator
import ch.welnezo.feature.contactform.ui.ContactRequestValidatorImpl
import ch.welnezo.feature.contactform.ui.transformers.ContactRequestTransformer
import ch.welnezo.feature.contactform.ui.transformers.ContactRequestTransformerImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import retrofit2.Retrofit

@Module
class ContactFormModule {

    @Provides
    fun providesContactFormApiService(
        @Named("Api") retrofit: Retrofit
    ): ContactFormApiService {
        // Without a scope, every injection of the service runs retrofit.create again and gets its
        // own API proxy.
        val api = retrofit.create(ContactFormApi::class.java)
        return ContactFormApiServiceImpl(api)
    }

    @Provides
    fun providesTranslation(localizationUseCase: LocalizationUseCase): ContactFormTranslator {
        return ContactFormTranslator(localizationUseCase)
    }

    @Provides
    fun providesTrackingService(
        gtmTrackingService: IGtmService,
        facebookTrackingService: FacebookService,
        branchTrackingService: BranchService,
        masterDataUsecase: MasterDataUsecase
    ): ContactFormTracking {
        return ContactFormTracking(
            gtmTrackingService,
            facebookTrackingService,
            branchTrackingService,
            masterDataUsecase
        )
    }

    /**
     * The validator takes no dependencies, so a plain instance is returned.
     */
    @Provides
    fun providesContactRequestValidator(): ContactRequestValidator {
        return ContactRequestValidatorImpl()
    }

    @Provides
    fun providesContactRequestTransformer(
        translator: ContactFormTranslator
    ): ContactRequestTransformer {
        // The transformer gets the same translator type this module provides above, so Dagger
        // resolves providesTranslation first.
        return ContactRequestTransformerImpl(
            translator = translator
        )
    }

    @Provides
    fun providesContactLocalDataSource(
        preferencesManager: PreferencesManager
    ): ContactLocalDataSource {
        return ContactLocalDataSourceImpl(preferencesManager)
    }

    /**
     * The repository's two sources come from the providers above, and the remote one ends up built
     * on the "Api" Retrofit instance.
     */
    @Provides
    fun providesContactFormRepository(
        local: ContactLocalDataSource,
        remote: ContactFormApiService
    ): ContactFormRepository {
        return ContactFormRepositoryImpl(
            local = local,
            remote = remote
        )
    }
}
