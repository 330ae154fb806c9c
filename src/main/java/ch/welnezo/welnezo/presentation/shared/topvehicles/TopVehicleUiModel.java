/*
 * Immutable view data for one top vehicle: display strings ready for binding, plus the original
 * TopVehicle, which the adapter passes on when the item is opened. The adapter compares id values
 * to decide whether a new list differs.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles;

import ch.welnezo.welnezo.domain.topvehicles.TopVehicle;

public class TopVehicleUiModel {
    public final int id;
    public final String logoUrl;
    public final String thumbnail;
    public final String priceText;
    public final TopVehicle model;
    public final int index;


    public TopVehicleUiModel(int id,
                             String logoUrl,
                             String thumbnail,
                             String price,
                             TopVehicle model,
                             int index) {

        this.id = id;
        this.logoUrl = logoUrl;
        this.thumbnail = thumbnail;
        // The parameter named price is stored as priceText and is expected to be text the
        // transformer has already formatted.
        this.priceText = price;
        this.model = model;
        this.index = index;
    }
}
