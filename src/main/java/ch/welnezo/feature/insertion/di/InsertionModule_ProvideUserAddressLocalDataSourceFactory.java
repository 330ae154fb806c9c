/*
 * Supplies the local address data source to Dagger's object graph by calling the provider method
 * of the InsertionModule it wraps. Both get() and the static provideUserAddressLocalDataSource end
 * in that method, which takes no dependencies. Each call returns whatever that method returns, and
 * the result is never null.
 */
package ch.welnezo.feature.insertion.di;

import ch.welnezo.feature.insertion.data.contactdata.datasource.local.UserAddressLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsertionModule_ProvideUserAddressLocalDataSourceFactory implements Factory<UserAddressLocalDataSource> {
  private final InsertionModule module;

  public InsertionModule_ProvideUserAddressLocalDataSourceFactory(InsertionModule module) {
    this.module = module;
  }

  @Override
  public UserAddressLocalDataSource get() {
    return provideUserAddressLocalDataSource(module);
  }

  public static InsertionModule_ProvideUserAddressLocalDataSourceFactory create(
      InsertionModule module) {
    return new InsertionModule_ProvideUserAddressLocalDataSourceFactory(module);
  }

  public static UserAddressLocalDataSource provideUserAddressLocalDataSource(
      InsertionModule module) {
    // A null from the module throws NullPointerException with this message instead of entering the
    // graph.
    return Preconditions.checkNotNull(
        module.provideUserAddressLocalDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
