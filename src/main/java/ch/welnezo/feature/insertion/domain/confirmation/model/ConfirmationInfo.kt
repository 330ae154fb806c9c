/*
 * Describes the confirmation details: a package name, duration text and survey link.
 */
package ch.welnezo.feature.insertion.domain.confirmation.model

interface ConfirmationInfo {
    val packageName: String
    val durationText: String
    val surveyLink: String
}
