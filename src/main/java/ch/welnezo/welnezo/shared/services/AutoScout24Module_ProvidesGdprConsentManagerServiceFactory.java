/*
 * Supplies a GdprConsentManagerService from the module's providesGdprConsentManagerService, which
 * takes no arguments. get() only delegates to the static method, which rejects a null result with
 * a NullPointerException. Each get() calls the module again.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.thirdparty.gdpr.manager.GdprConsentManagerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoScout24Module_ProvidesGdprConsentManagerServiceFactory implements Factory<GdprConsentManagerService> {
  private final AutoScout24Module module;

  public AutoScout24Module_ProvidesGdprConsentManagerServiceFactory(AutoScout24Module module) {
    this.module = module;
  }

  @Override
  public GdprConsentManagerService get() {
    return providesGdprConsentManagerService(module);
  }

  public static AutoScout24Module_ProvidesGdprConsentManagerServiceFactory create(AutoScout24Module module) {
    return new AutoScout24Module_ProvidesGdprConsentManagerServiceFactory(module);
  }

  public static GdprConsentManagerService providesGdprConsentManagerService(AutoScout24Module instance) {
    // With no dependencies to resolve, the only work is the call and its null check.
    return Preconditions.checkNotNull(instance.providesGdprConsentManagerService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
