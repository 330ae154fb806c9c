/*
 * Dagger module that wires the user layer together. The API service is built on Retrofit, and the
 * User store and tag store are built on the shared data-store service. UserService combines those
 * three with the authentication use case, and the repository combines local and remote data
 * sources with the user service. Every provider carries AutoScout24LegacyScope, so Dagger keeps
 * one instance of each per component of that scope.
 */
package ch.welnezo.welnezo.shared.user.services;

import ch.welnezo.welnezo.data.users.UserRepositoryImpl;
import ch.welnezo.welnezo.data.users.local.UserLocalDataSourceImpl;
import ch.welnezo.welnezo.data.users.remote.UserRemoteDataSourceImpl;
import ch.welnezo.welnezo.di.AutoScout24LegacyScope;
import ch.welnezo.welnezo.domain.users.repositories.UserRepository;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.core.authentication.AuthenticationUseCase;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class UserModule {

    @Provides
    @AutoScout24LegacyScope
    protected IUserApiService providesUserApiService(Retrofit retrofit,
                                                     IApplicationService applicationService,
                                                     ILocalizationService localizationService) {
        // The localization service is passed on so that fraud checks can send the current
        // language.
        return new UserApiService(retrofit, applicationService, localizationService);
    }

    @Provides
    @AutoScout24LegacyScope
    UserRepository providesUserRepository(Retrofit retrofit, IUserService userService, IDataStoreService storeService){
        // The repository gets a local source on the data-store service, a remote source on
        // Retrofit, and the user service, so providing it also needs the IUserService binding.
        return new UserRepositoryImpl(new UserLocalDataSourceImpl(storeService), new UserRemoteDataSourceImpl(retrofit), userService);
    }

    @Provides
    @AutoScout24LegacyScope
    protected IUserStore providesUserStore(IDataStoreService dataStoreService){
        return new UserStore(dataStoreService);
    }

    @Provides
    @AutoScout24LegacyScope
    protected IUserTagStore providesEmailTokenStore(IDataStoreService dataStoreService){
        // Tag values share the same data-store service as the User store.
        return new UserTagStore(dataStoreService);
    }

    @Provides
    @AutoScout24LegacyScope
    protected IUserService providesUserService(IUserApiService userApiService,
                                               IUserStore userStore,
                                               IUserTagStore emailTokenStore,
                                               AuthenticationUseCase authenticationUseCase) {
        // The emailTokenStore passed here is the IUserTagStore that providesEmailTokenStore
        // creates.
        return new UserService(userApiService, userStore, emailTokenStore, authenticationUseCase);
    }
}
