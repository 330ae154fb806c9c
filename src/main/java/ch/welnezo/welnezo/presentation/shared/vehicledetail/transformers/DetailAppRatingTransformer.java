/*
 * Contract for building the app rating prompt model from no input, through the parameterless
 * transform of Transformer0.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.domain.Transformer0;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailAppRatingUiModel;

public interface DetailAppRatingTransformer extends Transformer0<DetailAppRatingUiModel> {

}
