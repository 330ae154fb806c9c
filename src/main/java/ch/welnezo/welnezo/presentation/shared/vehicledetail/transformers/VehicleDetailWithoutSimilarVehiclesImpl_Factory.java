/*
 * Dagger Factory for VehicleDetailWithoutSimilarVehiclesImpl. It holds fifteen providers: fourteen
 * for the section transformers of the detail page and one for the localization service. It works
 * like VehicleDetailTransformerImpl_Factory but has no DetailAlternativeTransformerImpl provider.
 * On each get it resolves every provider and hands the results by position to the constructor
 * through newInstance; create builds the factory, and newInstance builds the target from
 * dependencies that are already resolved.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleDetailWithoutSimilarVehiclesImpl_Factory implements Factory<VehicleDetailWithoutSimilarVehiclesImpl > {
  /**
   * The section transformer providers are listed in the order the constructor of
   * VehicleDetailWithoutSimilarVehiclesImpl receives them.
   */
  private final Provider<DetailGalleryTransformerImpl> galleryTransformerProvider;

  private final Provider<DetailSummaryTransformerImpl> summaryTransformerProvider;

  private final Provider<DetailPropertiesTransformerImpl> propertiesTransformerProvider;

  private final Provider<DetailExternalServiceTransformerImpl> externalServiceTransformerProvider;

  private final Provider<DetailEnergyTransformerImpl> energyTransformerProvider;

  private final Provider<DetailCommentTransformerImpl> commentTransformerProvider;

  private final Provider<DetailQualiLogoTransformerImpl> qualiLogoTransformerProvider;

  private final Provider<DetailEquipmentTransformerImpl> equipmentTransformerProvider;

  private final Provider<DetailCashSentinelTransformerImpl> cashSentinelTransformerProvider;

  private final Provider<DetailDocumentTransformerImpl> documentTransformerProvider;

  private final Provider<DetailShareTransformerImpl> shareTransformerProvider;

  private final Provider<DetailSellerTransformerImpl> sellerTransformerProvider;

  /**
   * The footer provider comes right after the seller provider here because this factory has no
   * alternative transformer provider between them.
   */
  private final Provider<DetailFooterTransformerImpl> footerTransformerProvider;

  private final Provider<DetailAppRatingTransformerImpl> appRatingTransformerProvider;

  /**
   * The localization provider is the last parameter in the constructor, in create and in
   * newInstance.
   */
  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Only stores the fifteen providers; none is called until get runs.
   */
  public VehicleDetailWithoutSimilarVehiclesImpl_Factory(
      Provider<DetailGalleryTransformerImpl> galleryTransformerProvider,
      Provider<DetailSummaryTransformerImpl> summaryTransformerProvider,
      Provider<DetailPropertiesTransformerImpl> propertiesTransformerProvider,
      Provider<DetailExternalServiceTransformerImpl> externalServiceTransformerProvider,
      Provider<DetailEnergyTransformerImpl> energyTransformerProvider,
      Provider<DetailCommentTransformerImpl> commentTransformerProvider,
      Provider<DetailQualiLogoTransformerImpl> qualiLogoTransformerProvider,
      Provider<DetailEquipmentTransformerImpl> equipmentTransformerProvider,
      Provider<DetailCashSentinelTransformerImpl> cashSentinelTransformerProvider,
      Provider<DetailDocumentTransformerImpl> documentTransformerProvider,
      Provider<DetailShareTransformerImpl> shareTransformerProvider,
      Provider<DetailSellerTransformerImpl> sellerTransformerProvider,
      Provider<DetailFooterTransformerImpl> footerTransformerProvider,
      Provider<DetailAppRatingTransformerImpl> appRatingTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.galleryTransformerProvider = galleryTransformerProvider;
    this.summaryTransformerProvider = summaryTransformerProvider;
    this.propertiesTransformerProvider = propertiesTransformerProvider;
    this.externalServiceTransformerProvider = externalServiceTransformerProvider;
    this.energyTransformerProvider = energyTransformerProvider;
    this.commentTransformerProvider = commentTransformerProvider;
    this.qualiLogoTransformerProvider = qualiLogoTransformerProvider;
    this.equipmentTransformerProvider = equipmentTransformerProvider;
    this.cashSentinelTransformerProvider = cashSentinelTransformerProvider;
    this.documentTransformerProvider = documentTransformerProvider;
    this.shareTransformerProvider = shareTransformerProvider;
    this.sellerTransformerProvider = sellerTransformerProvider;
    this.footerTransformerProvider = footerTransformerProvider;
    this.appRatingTransformerProvider = appRatingTransformerProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Each call resolves every provider again and returns a new
   * VehicleDetailWithoutSimilarVehiclesImpl. Whether a provider hands back a shared instance
   * depends on how that type is bound.
   */
  @Override
  public VehicleDetailWithoutSimilarVehiclesImpl get() {
    // The provider calls run left to right, so the dependencies are obtained in parameter order,
    // gallery first and localization last.
    return newInstance(galleryTransformerProvider.get(), summaryTransformerProvider.get(), propertiesTransformerProvider.get(), externalServiceTransformerProvider.get(), energyTransformerProvider.get(), commentTransformerProvider.get(), qualiLogoTransformerProvider.get(), equipmentTransformerProvider.get(), cashSentinelTransformerProvider.get(), documentTransformerProvider.get(), shareTransformerProvider.get(), sellerTransformerProvider.get(), footerTransformerProvider.get(), appRatingTransformerProvider.get(), localizationServiceProvider.get());
  }

  /**
   * Static entry point that only wraps the fifteen providers in a new factory.
   */
  public static VehicleDetailWithoutSimilarVehiclesImpl_Factory create(
      Provider<DetailGalleryTransformerImpl> galleryTransformerProvider,
      Provider<DetailSummaryTransformerImpl> summaryTransformerProvider,
      Provider<DetailPropertiesTransformerImpl> propertiesTransformerProvider,
      Provider<DetailExternalServiceTransformerImpl> externalServiceTransformerProvider,
      Provider<DetailEnergyTransformerImpl> energyTransformerProvider,
      Provider<DetailCommentTransformerImpl> commentTransformerProvider,
      Provider<DetailQualiLogoTransformerImpl> qualiLogoTransformerProvider,
      Provider<DetailEquipmentTransformerImpl> equipmentTransformerProvider,
      Provider<DetailCashSentinelTransformerImpl> cashSentinelTransformerProvider,
      Provider<DetailDocumentTransformerImpl> documentTransformerProvider,
      Provider<DetailShareTransformerImpl> shareTransformerProvider,
      Provider<DetailSellerTransformerImpl> sellerTransformerProvider,
      Provider<DetailFooterTransformerImpl> footerTransformerProvider,
      Provider<DetailAppRatingTransformerImpl> appRatingTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    // The providers are forwarded by position. Each parameter type is distinct, so a mismatch
    // between this call and the constructor is a compile error rather than a wrong wiring.
    return new VehicleDetailWithoutSimilarVehiclesImpl_Factory(galleryTransformerProvider, summaryTransformerProvider, propertiesTransformerProvider, externalServiceTransformerProvider, energyTransformerProvider, commentTransformerProvider, qualiLogoTransformerProvider, equipmentTransformerProvider, cashSentinelTransformerProvider, documentTransformerProvider, shareTransformerProvider, sellerTransformerProvider, footerTransformerProvider, appRatingTransformerProvider, localizationServiceProvider);
  }

  /**
   * Builds the target directly from resolved dependencies; get also goes through this method.
   */
  public static VehicleDetailWithoutSimilarVehiclesImpl newInstance(
      DetailGalleryTransformerImpl galleryTransformerImpl,
      DetailSummaryTransformerImpl summaryTransformerImpl,
      DetailPropertiesTransformerImpl propertiesTransformerImpl,
      DetailExternalServiceTransformerImpl externalServiceTransformerImpl,
      DetailEnergyTransformerImpl energyTransformerImpl,
      DetailCommentTransformerImpl commentTransformerImpl,
      DetailQualiLogoTransformerImpl qualiLogoTransformerImpl,
      DetailEquipmentTransformerImpl equipmentTransformerImpl,
      DetailCashSentinelTransformerImpl cashSentinelTransformerImpl,
      DetailDocumentTransformerImpl documentTransformerImpl,
      DetailShareTransformerImpl shareTransformerImpl,
      DetailSellerTransformerImpl sellerTransformerImpl,
      DetailFooterTransformerImpl footerTransformerImpl,
      DetailAppRatingTransformerImpl appRatingTransformerImpl,
      ILocalizationService localizationService) {
    // Passes the fifteen values in constructor order. Changing the set of section transformers
    // requires the same change in the fields, constructor, get, create and here.
    return new VehicleDetailWithoutSimilarVehiclesImpl(galleryTransformerImpl, summaryTransformerImpl, propertiesTransformerImpl, externalServiceTransformerImpl, energyTransformerImpl, commentTransformerImpl, qualiLogoTransformerImpl, equipmentTransformerImpl, cashSentinelTransformerImpl, documentTransformerImpl, shareTransformerImpl, sellerTransformerImpl, footerTransformerImpl, appRatingTransformerImpl, localizationService);
  }
}
