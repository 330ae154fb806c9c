/*
 * Builds a listing for tests by chaining RxJava calls that each run on the io scheduler and block
 * until done, so login, creation, loading, saving and booking happen strictly in order, and any
 * failure is thrown straight to the caller.
 */
package ch.welnezo.welnezo.mylistings

import ch.welnezo.feature.insertion.data.product.datasource.remote.ProductApi
import ch.welnezo.welnezo.App
import io.reactivex.schedulers.Schedulers

/**
 * Signs in the stand-in's user Anna and makes her a listing through the app's own insertion
 * services, as the insert job leaves it: a draft with price, mileage and colour, booked with the
 * free product when [published]. Gives the listing's vehicle id.
 */
fun annasListing(app: App, published: Boolean = true): Int {
    val component = app.getAS24Component()
    component.userService().login("anna.muster@example.ch", "Test1234!").subscribeOn(Schedulers.io()).blockingGet()
    val editing = component.insertionService()
    val vehicleId = component.insertionApiService().createVehicle("2019", "3", "1VB123", 700001, 0)
        .subscribeOn(Schedulers.io()).blockingGet().result.id
    // The draft must be loaded after creation and saved whole, so the edited fields replace the
    // ones the server returned.
    val draft = editing.getVehicle(vehicleId, "de").subscribeOn(Schedulers.io()).blockingGet()
    draft.price = 18_500.0
    draft.km = 42_000
    draft.bodyColorId = 1
    editing.saveVehicle(draft, "de").subscribeOn(Schedulers.io()).blockingGet()
    if (published) {
        app.provideCoreComponent().retrofit().create(ProductApi::class.java).bookProduct(vehicleId, 1)
            .subscribeOn(Schedulers.io()).blockingGet()
    }
    return vehicleId
}
