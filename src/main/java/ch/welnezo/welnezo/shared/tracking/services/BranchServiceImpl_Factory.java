/*
 * Dagger factory that builds BranchServiceImpl from an Application provider and an IUserService
 * provider. get pulls a value from each provider on every call and passes both to newInstance, so
 * each call constructs a new service unless the providers or the surrounding scope cache
 * instances. create only wraps the two providers, and newInstance is the direct constructor call.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchServiceImpl_Factory implements Factory<BranchServiceImpl> {
    private final Provider<Application> applicationProvider;
    private final Provider<IUserService> userServiceProvider;

    public BranchServiceImpl_Factory(Provider<Application> applicationProvider, Provider<IUserService> userServiceProvider) {
        this.applicationProvider = applicationProvider;
        this.userServiceProvider = userServiceProvider;
    }

    @Override
    public BranchServiceImpl get() {
        return newInstance(applicationProvider.get(), userServiceProvider.get());
    }

    public static BranchServiceImpl_Factory create(Provider<Application> applicationProvider, Provider<IUserService> userServiceProvider) {
        return new BranchServiceImpl_Factory(applicationProvider, userServiceProvider);
    }

    public static BranchServiceImpl newInstance(Application application, IUserService userService) {
        return new BranchServiceImpl(application, userService);
    }
}
