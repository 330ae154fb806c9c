/*
 * Dagger module that wires the authorization stack. The API service is built from the Retrofit
 * instance qualified as "Authorization", and the store from the data store service.
 * AuthorizationService is built from those two, and every provision is marked @ApplicationScope.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.shared.services.ApplicationScope;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class AuthorizationModule {

    @ApplicationScope
    @Provides
    protected IAuthorizationApiService providesAuthorizationApiService(
            @Named("Authorization") Retrofit retrofit) {

        return new AuthorizationApiService(retrofit);
    }

    @ApplicationScope
    @Provides
    protected IAuthorizationStore providesAuthorizationStore(IDataStoreService dataStoreService) {

        return new AuthorizationStore(dataStoreService);
    }

    @ApplicationScope
    @Provides
    protected IAuthorizationService providesAuthorizationService(IAuthorizationApiService authorizationApiService, IAuthorizationStore authorizationStore) {

        return new AuthorizationService(authorizationApiService, authorizationStore);
    }
}
