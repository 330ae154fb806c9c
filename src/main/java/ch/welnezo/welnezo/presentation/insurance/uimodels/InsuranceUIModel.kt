/*
 * Holds the insurance screen texts; as a plain class it compares by reference, not by contents.
 */
package ch.welnezo.welnezo.presentation.insurance.uimodels

class InsuranceUIModel(val insuranceTitle: String,
                       val insuranceDescription: String,
                       val insuranceList: Array<String>,
                       val insuranceUrl: String,
                       val insuranceUrlLabel: String)
