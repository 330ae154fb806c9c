/*
 * Dagger Factory for VehicleDetailTransformerImpl. It holds sixteen providers: fifteen for the
 * section transformers of the detail page and one for the localization service. On each get it
 * resolves all of them and passes the results by position to the constructor through newInstance.
 * create is the static way to build the factory, and newInstance makes an instance directly from
 * dependencies that are already resolved.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleDetailTransformerImpl_Factory implements Factory<VehicleDetailTransformerImpl> {
  /**
   * The section transformer providers are declared in the same order as the constructor parameters
   * below.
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
   * This is the one provider this factory holds that
   * VehicleDetailWithoutSimilarVehiclesImpl_Factory lacks. It sits between the seller and footer
   * providers in every list.
   */
  private final Provider<DetailAlternativeTransformerImpl> alternativeTransformerProvider;

  private final Provider<DetailFooterTransformerImpl> footerTransformerProvider;

  private final Provider<DetailAppRatingTransformerImpl> appRatingTransformerProvider;

  /**
   * The localization provider comes last in the constructor, in create and in newInstance.
   */
  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Only stores the providers. None of them is called here, so each dependency is first obtained
   * when get runs.
   */
  public VehicleDetailTransformerImpl_Factory(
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
      Provider<DetailAlternativeTransformerImpl> alternativeTransformerProvider,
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
    this.alternativeTransformerProvider = alternativeTransformerProvider;
    this.footerTransformerProvider = footerTransformerProvider;
    this.appRatingTransformerProvider = appRatingTransformerProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Every call resolves all sixteen providers again and builds a fresh
   * VehicleDetailTransformerImpl. Whether a provider hands back a shared instance depends on how
   * that type is bound.
   */
  @Override
  public VehicleDetailTransformerImpl get() {
    // Java evaluates the arguments left to right, so the dependencies are obtained in parameter
    // order, starting with the gallery transformer and ending with the localization service.
    return newInstance(galleryTransformerProvider.get(), summaryTransformerProvider.get(), propertiesTransformerProvider.get(), externalServiceTransformerProvider.get(), energyTransformerProvider.get(), commentTransformerProvider.get(), qualiLogoTransformerProvider.get(), equipmentTransformerProvider.get(), cashSentinelTransformerProvider.get(), documentTransformerProvider.get(), shareTransformerProvider.get(), sellerTransformerProvider.get(), alternativeTransformerProvider.get(), footerTransformerProvider.get(), appRatingTransformerProvider.get(), localizationServiceProvider.get());
  }

  /**
   * Static entry point that only wraps the sixteen providers in a new factory.
   */
  public static VehicleDetailTransformerImpl_Factory create(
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
      Provider<DetailAlternativeTransformerImpl> alternativeTransformerProvider,
      Provider<DetailFooterTransformerImpl> footerTransformerProvider,
      Provider<DetailAppRatingTransformerImpl> appRatingTransformerProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    // The providers are forwarded by position. Every parameter has a distinct type, so a reorder
    // in one list that is not made in the other fails to compile instead of silently mixing
    // transformers.
    return new VehicleDetailTransformerImpl_Factory(galleryTransformerProvider, summaryTransformerProvider, propertiesTransformerProvider, externalServiceTransformerProvider, energyTransformerProvider, commentTransformerProvider, qualiLogoTransformerProvider, equipmentTransformerProvider, cashSentinelTransformerProvider, documentTransformerProvider, shareTransformerProvider, sellerTransformerProvider, alternativeTransformerProvider, footerTransformerProvider, appRatingTransformerProvider, localizationServiceProvider);
  }

  /**
   * Builds the transformer directly from resolved dependencies without any provider; get uses this
   * method as well.
   */
  public static VehicleDetailTransformerImpl newInstance(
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
      DetailAlternativeTransformerImpl alternativeTransformerImpl,
      DetailFooterTransformerImpl footerTransformerImpl,
      DetailAppRatingTransformerImpl appRatingTransformerImpl,
      ILocalizationService localizationService) {
    // Passes all sixteen values in constructor order. Adding or removing a section transformer
    // means changing the fields, constructor, get, create and this method together.
    return new VehicleDetailTransformerImpl(galleryTransformerImpl, summaryTransformerImpl, propertiesTransformerImpl, externalServiceTransformerImpl, energyTransformerImpl, commentTransformerImpl, qualiLogoTransformerImpl, equipmentTransformerImpl, cashSentinelTransformerImpl, documentTransformerImpl, shareTransformerImpl, sellerTransformerImpl, alternativeTransformerImpl, footerTransformerImpl, appRatingTransformerImpl, localizationService);
  }
}
