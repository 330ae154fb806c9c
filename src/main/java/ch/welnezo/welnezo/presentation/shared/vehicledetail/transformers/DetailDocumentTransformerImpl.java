/*
 * Lists a vehicle's documents for the detail screen. transformDocuments maps each document to a
 * row with its type, file size and URL. transform copies these rows into an item list and puts a
 * localized header in front.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailDocumentHeaderUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailDocumentUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.Document;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DetailDocumentTransformerImpl implements DetailDocumentTransformer {

    private final ILocalizationService mLocalizationService;

    @Inject
    public DetailDocumentTransformerImpl(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
    }

    @Override
    public List<VehicleDetailUiModel.Item> transform(Vehicle vehicle) {
        // The copy widens the list to the item type, so the header, a different model class, can
        // be inserted at index 0.
        List<VehicleDetailUiModel.Item> items = new ArrayList<>(transformDocuments(vehicle));

        // No documents gives an empty list with no header; two documents give three items, header
        // first.
        if (!items.isEmpty()) {
            items.add(0, new DetailDocumentHeaderUiModel(mLocalizationService.localize("detail.pdf.title")));
        }

        return items;
    }

    private List<DetailDocumentUiModel> transformDocuments(Vehicle vehicle) {
        List<DetailDocumentUiModel> documents = new ArrayList<>();

        // A null or empty document list yields an empty list, never null.
        if (vehicle.documents == null || vehicle.documents.isEmpty()) {
            return documents;
        }

        for (Document document : vehicle.documents) {
            documents.add(new DetailDocumentUiModel(document.type, document.filesize, document.url));
        }

        return documents;
    }

}
