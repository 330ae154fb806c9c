/*
 * Declares read access to a vehicle's equipment on top of the subscription view model contract. It
 * covers the raw Equipment object, flags for which sections have content, and the localized
 * section titles and messages.
 */
package ch.welnezo.welnezo.shared.vehicle.models;

import ch.welnezo.welnezo.shared.models.ISubscriptionViewModel;

public interface IEquipmentViewModel extends ISubscriptionViewModel {

    Equipment equipment();

    boolean   hasDefaultLanguage();

    boolean   hasStandardEquipments();

    boolean   hasOptionalEquipments();

    boolean   hasExtras();

    String  textOfDefaultLanguage();

    String  textOfStandardTitle();

    String  textOfOptionalTitle();

    String  textOfExtraTitle();

    String textOfEquipmentVaryOriginalTitle();

    String getEquipmentVaryOriginal();
}
