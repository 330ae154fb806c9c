/*
 * Supplies the tracking attributes object from SearchResultPageModule to Dagger. get() calls the
 * module's provider method on each request and checks the result, so a null return fails at once
 * with NullPointerException instead of reaching a caller.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.presentation.tracking.KruxTrackingAttributes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchResultPageModule_ProvideKruxTrackingAttributesFactory implements Factory<KruxTrackingAttributes> {
  private final SearchResultPageModule module;

  public SearchResultPageModule_ProvideKruxTrackingAttributesFactory(SearchResultPageModule module) {
    this.module = module;
  }

  @Override
  public KruxTrackingAttributes get() {
    return provideKruxTrackingAttributes(module);
  }

  public static SearchResultPageModule_ProvideKruxTrackingAttributesFactory create(
      SearchResultPageModule module) {
    return new SearchResultPageModule_ProvideKruxTrackingAttributesFactory(module);
  }

  public static KruxTrackingAttributes provideKruxTrackingAttributes(
      SearchResultPageModule instance) {
    // The module method is not marked nullable, so null is never passed on; this check enforces
    // that and reports it with the message given.
    return Preconditions.checkNotNull(instance.provideKruxTrackingAttributes(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
