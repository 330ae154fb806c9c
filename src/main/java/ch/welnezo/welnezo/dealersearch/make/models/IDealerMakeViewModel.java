/*
 * Make picker view model that adds screen titles and a setter for the chosen make, with null
 * meaning all makes.
 */
package ch.welnezo.welnezo.dealersearch.make.models;

import ch.welnezo.welnezo.dealersearch.views.IBaseMakeViewModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

public interface IDealerMakeViewModel extends IBaseMakeViewModel, IBaseViewModel {

    String textOfActionBar();

    String textOfAllMake();

    void setMake(String value);

}
