/*
 * Carries one required Vehicle between navigation destinations by writing it into a Bundle under
 * the key "extra.vehicle" and reading it back. toBundle picks putParcelable or putSerializable by
 * checking at runtime which interface Vehicle implements. fromBundle reverses this and throws when
 * the key is absent, the stored value is null, or Vehicle implements neither interface.
 */
package ch.welnezo.feature.contactform.ui.form

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import java.io.Serializable

data class ContactFormFragmentArgs(
    val extraVehicle: Vehicle
) : NavArgs {
    fun toBundle() = Bundle().apply {
        // Parcelable is checked first, so a Vehicle that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java)) {
            putParcelable("extra.vehicle", extraVehicle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Vehicle::class.java)) {
            putSerializable("extra.vehicle", extraVehicle as Serializable)
        } else {
            throw UnsupportedOperationException(
                Vehicle::class.java.name +
                        " must implement Parcelable or Serializable or must be an" +
                        " Enum."
            )
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContactFormFragmentArgs {
            // Setting this class loader before reading lets the bundle rebuild a Vehicle from this
            // module's classes.
            bundle.classLoader = ContactFormFragmentArgs::class.java.classLoader
            return ContactFormFragmentArgs(
                if (bundle.containsKey("extra.vehicle")) {
                    if (Parcelable::class.java.isAssignableFrom(Vehicle::class.java) ||
                        Serializable::class.java.isAssignableFrom(Vehicle::class.java)
                    ) {
                        // The cast is to a nullable Vehicle, so a stored null reaches the
                        // IllegalArgumentException below instead of failing the cast.
                        bundle["extra.vehicle"] as Vehicle?
                            ?: throw IllegalArgumentException("Argument \"extra.vehicle\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(
                            Vehicle::class.java.name +
                                    " must implement Parcelable or Serializable or must" +
                                    " be an Enum."
                        )
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"extra.vehicle\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
