/*
 * Checks the rating form validator on states from one helper whose defaults make a valid form:
 * four stars, a comment, a valid e-mail, accepted terms and one of three interactions checked.
 * Each test changes one or two arguments and expects a refusal or an acceptance. The cases cover
 * the star count, the comment length, the terms, the interactions, the choice between an e-mail
 * and both names, and the name rule itself.
 */
package ch.welnezo.feature.rating.ui

import ch.welnezo.feature.rating.ui.models.RatingFormCheckbox
import ch.welnezo.feature.rating.ui.models.RatingFormGroupCheckbox
import ch.welnezo.feature.rating.ui.models.RatingFormRatingBar
import ch.welnezo.feature.rating.ui.models.RatingFormRequestState
import ch.welnezo.feature.rating.ui.models.RatingFormTextField
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RatingFormValidatorTest {

    private val validator = RatingFormValidatorImpl()

    /**
     * The label is fixed and the error is null, so fields differ only in their text.
     */
    private fun field(text: String?) = RatingFormTextField("label", text, null)

    /**
     * Defaults pass on their own. Both names start null, so the e-mail alone identifies the rater.
     * Interaction boxes get ids from 2 upward by position, and the terms box uses id 1.
     */
    private fun state(
        stars: Int? = 4,
        comment: String? = "Friendly and fast",
        email: String? = "rater@example.com",
        firstname: String? = null,
        lastname: String? = null,
        cgu: Boolean = true,
        interactions: List<Boolean> = listOf(false, true, false)
    ) = RatingFormRequestState(
        navigationTitle = "", sellerText = "", vehicleText = "",
        ratingBar = RatingFormRatingBar("satisfaction", stars, null),
        comment = field(comment), commentInfo = "", addPhotoText = "",
        highlightCheckboxes = RatingFormGroupCheckbox("highlight", emptyArray(), null),
        interactionCheckboxes = RatingFormGroupCheckbox(
            "interaction",
            interactions.mapIndexed { i, checked -> RatingFormCheckbox(i + 2, "", checked, null) }.toTypedArray(),
            null
        ),
        email = field(email), emailInfo = "",
        firstname = field(firstname), lastname = field(lastname), nameInfo = "",
        isCGUAccepted = RatingFormCheckbox(1, "cgu", cgu, null),
        publishButtonLabel = ""
    )

    @Test
    fun `a form without stars is refused, one star is enough`() {
        assertFalse(validator.isFormValid(state(stars = null)))
        // Zero stars counts as no rating, just like null.
        assertFalse(validator.isFormValid(state(stars = 0)))
        assertTrue(validator.isFormValid(state(stars = 1)))
        assertTrue(validator.isFormValid(state(stars = 5)))
    }

    @Test
    fun `the comment must be non-blank and at most 2000 characters`() {
        assertFalse(validator.isFormValid(state(comment = null)))
        assertFalse(validator.isFormValid(state(comment = "   ")))
        // 2000 characters is the inclusive upper bound; one more is refused.
        assertTrue(validator.isFormValid(state(comment = "x".repeat(2000))))
        assertFalse(validator.isFormValid(state(comment = "x".repeat(2001))))
    }

    @Test
    fun `terms and at least one interaction are required`() {
        assertFalse(validator.isFormValid(state(cgu = false)))
        assertFalse(validator.isFormValid(state(interactions = listOf(false, false, false))))
        // An empty interaction list is refused like a list with none checked.
        assertFalse(validator.isFormValid(state(interactions = emptyList())))
    }

    @Test
    fun `the rater is identified by both names or by a valid email`() {
        // A malformed e-mail with no names leaves the rater unidentified.
        assertFalse(validator.isFormValid(state(email = "not an address")))
        // A first name without a last name is not enough when the e-mail is missing.
        assertFalse(validator.isFormValid(state(email = null, firstname = "Anna")))
        assertTrue(validator.isFormValid(state(email = null, firstname = "Anna", lastname = "Müller")))
        // Both valid names outweigh a bad e-mail, so either route suffices. Accented letters and
        // an inner space are accepted in a name.
        assertTrue(validator.isFormValid(state(email = "bad", firstname = "Zoë", lastname = "Keller Frey")))
    }

    @Test
    fun `names are letters and spaces, shorter than 50 characters`() {
        assertTrue(validator.isNameValid("Jean Luc"))
        assertTrue(validator.isNameValid("Émile"))
        // Digits and apostrophes are refused; only letters, including accented ones, and spaces
        // pass.
        assertFalse(validator.isNameValid("R2D2"))
        assertFalse(validator.isNameValid("O'Neil"))
        // A name made only of a space is refused.
        assertFalse(validator.isNameValid(" "))
        // 49 characters pass and 50 fail, so the length must stay below 50.
        assertTrue(validator.isNameValid("a".repeat(49)))
        assertFalse(validator.isNameValid("a".repeat(50)))
    }
}
