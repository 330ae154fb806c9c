/*
 * Tests EditingVehicleBaseTransformerImpl on the plain JVM, building its services as JDK dynamic
 * proxies so that only the calls the transformer makes need answers. Localization echoes each key
 * in brackets, which lets the assertions name the exact key chosen. Master data knows one make and
 * one body colour, and the repository answers null to every call. The tests pass vehicles with 2,
 * 6 and 0 images, validation flags, API errors and image exceptions through transform and check
 * the resulting models.
 */
package ch.welnezo.welnezo.presentation.insertion.editing

import ch.welnezo.welnezo.domain.editlisting.EditListingRepository
import ch.welnezo.welnezo.domain.editlisting.exceptions.EditImageException
import ch.welnezo.welnezo.domain.editlisting.exceptions.EditingVehicleError
import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle
import ch.welnezo.welnezo.domain.editlisting.services.EditListingServiceImpl
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.transformers.EditingVehicleBaseTransformerImpl
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingImageErrorUiModel
import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingVehicleBaseErrorUiModel
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService
import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.welnezo.shared.vehicle.models.Image
import ch.welnezo.core.masterdata.entities.Filter
import ch.welnezo.core.masterdata.entities.Label
import ch.welnezo.core.masterdata.entities.Option
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * The rules by which the first editing page turns a listing and its failures into what the user
 * sees.
 */
class EditListingTransformerTest {

    /**
     * Calls are answered by method name: localize wraps its first argument in brackets, so
     * "mylistings.formErrorKm" becomes "[mylistings.formErrorKm]"; getCurrentLanguage gives 0; any
     * other method gives null.
     */
    private val localization = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ILocalizationService::class.java)) { _, method, args ->
        when (method.name) {
            "localize" -> "[" + args[0] + "]"
            "getCurrentLanguage" -> 0
            else -> null
        }
    } as ILocalizationService

    /**
     * The label is the same in all three languages, so the result doesn't depend on the language
     * index the localization proxy returns.
     */
    private fun option(value: String, label: String) = object : Option {
        override val filters: List<Filter>? = null
        override val groupId: String? = null
        override val id: String? = null
        override val labels = object : Label {
            override val de = label
            override val fr = label
            override val it = label
        }
        override val parameterName = "make"
        override val value = value
        override val isDeleted = false
    }

    /**
     * getOption is keyed as "parameter=value"; only the two listed pairs resolve, and every other
     * pair gives null.
     */
    private val masterData = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IMasterDataService::class.java)) { _, method, args ->
        if (method.name == "getOption") {
            when ("${args[0]}=${args[1]}") {
                "make=74" -> option("74", "VW")
                "bodycol=2" -> option("2", "Weiss")
                else -> null
            }
        } else null
    } as IMasterDataService

    private val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(EditListingRepository::class.java)) { _, _, _ -> null } as EditListingRepository
    private val transformer = EditingVehicleBaseTransformerImpl(EditListingServiceImpl(repository), masterData, localization)

    /**
     * Gives a vehicle with the given number of images, whose paths run 900-u1.jpg, 900-u2.jpg and
     * so on under a single host; 0 gives an empty path list.
     */
    private fun vehicle(images: Int) = EditingVehicle().apply {
        id = 900
        makeId = 74
        typeName = "Golf 1.5 TSI"
        firstRegYear = 2019
        firstRegMonth = 3
        bodyColorId = 2
        this.images = Image().apply {
            host = "http://localhost/images"
            relativePaths = (1..images).map { "900-u$it.jpg" }.toMutableList()
        }
    }

    @Test
    fun `the page shows make and type, the first registration and what can still be added`() {
        // With two images, the make label and the type are joined by a space, the month is
        // zero-padded before the year, and each image URL puts a fixed size segment between the
        // host and the path.
        val model = transformer.transform(vehicle(2))
        assertEquals("VW Golf 1.5 TSI", model.typeName)
        assertEquals("03.2019", model.regDate)
        assertEquals(listOf("http://localhost/images/-/?300x2048/3/90/900-u1.jpg", "http://localhost/images/-/?300x2048/3/90/900-u2.jpg"), model.imageUrls)
        assertTrue(model.canAddImages)
        // The _n key is used while more images can still be added.
        assertEquals("[mylistings.imageRemaining_n]", model.addImageButtonTitle)
        assertEquals("[general.buttontitle.edit]", model.editImageButtonTitle)
        // Zero counts as not given: no text in the field.
        assertNull(model.km.formattedValue)
        assertNull(model.price.formattedValue)
        assertEquals("Weiss", model.bodyColor.formattedValue)

        // Six images leave no room to add more, so the _0 key is used; month 0 drops the month,
        // leaving only the year.
        val full = transformer.transform(vehicle(6).apply { firstRegMonth = 0 })
        assertEquals("2019", full.regDate)
        assertFalse(full.canAddImages)
        assertEquals("[mylistings.imageRemaining_0]", full.addImageButtonTitle)
        // Without images the add button gives way to the gallery's own add page.
        val empty = transformer.transform(vehicle(0).apply { conditionTypeId = 47 })
        assertFalse(empty.canAddImages)
        assertNull(empty.editImageButtonTitle)
        assertEquals("[vehicle.properties.new]", empty.regDate)
    }

    @Test
    fun `validation flags become one line per field, only for km, price and colour`() {
        // The flags are bits OR'ed into one code. Four are set here, but only the km and
        // body-colour flags produce lines, in that order, joined by a newline.
        val error = transformer.transform(EditingVehicleError(EditingVehicleError.KM_ERROR or EditingVehicleError.BODY_COLOR_EMPTY
                or EditingVehicleError.TEASER_TOO_LONG or EditingVehicleError.SEATS_ERROR)) as EditingVehicleBaseErrorUiModel
        assertEquals("[mylistings.formErrorTitle]", error.title)
        assertEquals("[mylistings.formErrorKm]\n[mylistings.formErrorBodyColor]", error.message)
        // transformErrorCode returns null for 3L, so not every code produces an error model.
        assertNull(transformer.transformErrorCode(3L))
    }

    @Test
    fun `failed calls and refused images get their own messages`() {
        // Status -1 maps to the no-internet title and 500 to the general failure title.
        assertEquals("[hud.statustext.nointernet]", (transformer.transform(ApiError(-1)) as EditingVehicleBaseErrorUiModel).title)
        assertEquals("[hud.statustext.otherfailure]", (transformer.transform(ApiError(500)) as EditingVehicleBaseErrorUiModel).title)

        // validImages keeps the images that aren't in errorImages, in their original order; status
        // 0 marks the accepted images and 2 the refused one.
        val tooMany = EditImageException(EditImageException.TOO_MANY_IMAGES_ERROR).apply {
            allImages.addAll(listOf("a.jpg", "b.jpg", "c.jpg"))
            errorImages.add("c.jpg")
        }
        val model = transformer.transform(tooMany) as EditingImageErrorUiModel
        assertEquals("[mylistings.pictureLimitErrorTitle]", model.title)
        assertEquals(listOf("a.jpg", "b.jpg"), model.validImages)
        assertEquals(listOf(0, 0, 2), model.images.map { it.status })
        assertEquals("[general.buttontitle.cancel]", model.negativeButton)

        // A size error marks its image with status 1.
        val allTooLarge = EditImageException(EditImageException.IMAGE_SIZE_ERROR).apply {
            allImages.add("big.jpg")
            errorImages.add("big.jpg")
        }
        val sizeModel = transformer.transform(allTooLarge) as EditingImageErrorUiModel
        assertEquals(listOf(1), sizeModel.images.map { it.status })
        // Nothing left to save, so there is nothing to cancel either.
        assertNull(sizeModel.negativeButton)
    }
}
