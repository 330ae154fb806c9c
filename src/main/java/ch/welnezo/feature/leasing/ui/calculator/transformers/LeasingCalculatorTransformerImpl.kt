/*
 * Maps leasing data and API errors into immutable calculator UI states, and fetches all
 * user-visible text through the localization use case. transformFormState builds the first Form
 * from a LeasingInformation. A deposit, contract length or mileage change goes through
 * resetLeasingResult, which blanks the computed results and marks the form Loading.
 * updateLeasingCalculationResult or updateLeasingCalculationApiError then fills in the new results
 * or an error. Each update method returns a copy of the given Form, or the same instance, and
 * never changes it in place.
 */
package ch.welnezo.feature.leasing.ui.calculator.transformers

import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.feature.leasing.data.models.LeasingInformation
import ch.welnezo.feature.leasing.data.models.LeasingOption
import ch.welnezo.feature.leasing.data.models.LeasingType
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingCalculatorState
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingFormData
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingFormStatus
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingProperty
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyInfo
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyOption
import ch.welnezo.feature.leasing.ui.calculator.models.LeasingPropertyType
import ch.welnezo.shared.common.S24Formatter.formatPrice

import javax.inject.Inject

import kotlin.math.roundToInt

/**
 * The only value fixed at construction is the navigation title, which is reused in the Loading,
 * Error and Form states. Every other label is looked up again on each call.
 */
internal class LeasingCalculatorTransformerImpl @Inject constructor(
    private val localizationUseCase: LocalizationUseCase,
) : LeasingCalculatorTransformer {

    companion object {
        private const val PERCENTAGE_SYMBOL = "%"
        /**
         * These are internal codes written into the Error state. They are negative, so they cannot
         * coincide with real HTTP status codes, which are positive.
         */
        private const val NETWORK_ERROR = -1
        private const val SERVER_ERROR = -2
    }

    private val navigationTitle: String = localizationUseCase.localize(
        "vehicleDetail.leasing.calculator.navigationTitle",
    )

    /**
     * This placeholder is shown in each result field and in the monthly payment whenever no
     * calculated value exists, either after resetLeasingResult or when a helper receives null.
     */
    private val valuePlaceHolder = "\u2013"

    /**
     * A 404 becomes SERVER_ERROR, with the general message and a close label, so the screen offers
     * no retry. Any other code, including values that are not HTTP statuses, becomes NETWORK_ERROR
     * with the network message and a retry label.
     */
    override fun transformErrorState(
        apiError: ApiError,
    ): LeasingCalculatorState.Error {
        val titleRes: String
        val retryButtonTextRes: String
        val errorCode: Int
        if (apiError.httpCode == 404) {
            errorCode = SERVER_ERROR
            titleRes = localizationUseCase.localize(
                "vehicleDetail.leasing.generalErrorMessage",
            )
            retryButtonTextRes = localizationUseCase.localize(
                "vehicleDetail.leasing.closeButton",
            )
        } else {
            errorCode = NETWORK_ERROR
            titleRes = localizationUseCase.localize(
                "vehicleDetail.leasing.networkErrorMessage",
            )
            retryButtonTextRes = localizationUseCase.localize(
                "vehicleDetail.leasing.retryButton",
            )
        }
        // The localized message goes into errorMessage, while the title always stays the
        // navigation title.
        return LeasingCalculatorState.Error(
            title = navigationTitle,
            errorCode = errorCode,
            errorMessage = titleRes,
            actionButtonLabel = retryButtonTextRes,
        )
    }

    /**
     * The getter builds a new Loading instance on each access.
     */
    override val loadingState: LeasingCalculatorState.Loading
        get() = LeasingCalculatorState.Loading(title = navigationTitle)

    /**
     * The message is localized again on each read rather than cached.
     */
    override val depositTooHighErrorMessage
        get() = localizationUseCase.localize(
            "vehicleDetail.leasing.calculator.depositTooHighError",
        )

    /**
     * Only the computed result fields change, and the status becomes Success. The inputs, formData
     * and labels stay as they are in currentState, so currentState must already hold the inputs
     * these results were computed for.
     */
    override fun updateLeasingCalculationResult(
        currentState: LeasingCalculatorState.Form,
        leasingInformation: LeasingInformation,
    ): LeasingCalculatorState.Form {
        return currentState.copy(
            interestRate = transformInterestRateProperty(
                nominalInterestRate = leasingInformation.nominalInterestRate,
                effectiveInterestRate = leasingInformation.effectiveInterestRate,
            ),
            residualValue = transformResidualValueProperty(
                residualValue = leasingInformation.residualValue,
            ),
            totalLeasingAmount = transformTotalLeasingAmountProperty(
                totalLeasingAmount = leasingInformation.totalLeasingAmount,
            ),
            monthlyPaymentText = formatPrice(leasingInformation.monthlyPayment),
            formStatus = LeasingFormStatus.Success,
        )
    }

    override fun updateLeasingCalculationApiError(
        currentState: LeasingCalculatorState.Form,
        apiError: ApiError,
    ): LeasingCalculatorState.Form {
        // The check compares the error's httpCode with the negative internal codes. For example,
        // -1 or -2 gives the network message, while 404 or 500 gives the general message.
        val isNetworkErrorOrServerError = apiError.httpCode == NETWORK_ERROR || apiError.httpCode == SERVER_ERROR
        // Only formStatus changes, so the result fields keep whatever values they had, usually
        // placeholders after a reset. Both messages use the same retry label.
        return currentState.copy(
            formStatus = LeasingFormStatus.RequestError(
                errorMessage = when {
                    isNetworkErrorOrServerError -> localizationUseCase.localize(
                        "vehicleDetail.leasing.networkErrorMessage",
                    )
                    else -> localizationUseCase.localize("vehicleDetail.leasing.generalErrorMessage")
                },
                retryButton = localizationUseCase.localize("vehicleDetail.leasing.retryButton"),
            ),
        )
    }

    override fun updateLeasingLoadingStatus(
        currentState: LeasingCalculatorState.Form,
    ): LeasingCalculatorState.Form {
        // When the form is already Loading, the very same instance is returned, so a caller can
        // detect that nothing changed by comparing identity.
        return if (currentState.formStatus != LeasingFormStatus.Loading) {
            currentState.copy(
                formStatus = LeasingFormStatus.Loading,
            )
        } else {
            currentState
        }
    }

    override fun updateDeposit(
        currentState: LeasingCalculatorState.Form,
        deposit: Double,
        errorMessage: String?,
    ): LeasingCalculatorState.Form {
        // The reset runs first, so results computed for the old deposit are never shown next to
        // the new one. The input shows the rounded value while formData keeps the raw Double:
        // 5499.6 displays "5500", but formData.deposit stays 5499.6. Passing a null errorMessage
        // clears any earlier deposit error.
        return resetLeasingResult(currentState)
            .copy(
                deposit = transformDepositProperty(
                    propertyValue = deposit,
                    error = errorMessage,
                ),
                formData = currentState.formData.copy(
                    deposit = deposit,
                ),
            )
    }

    override fun updateContractLength(
        currentState: LeasingCalculatorState.Form,
        contractLengthOption: LeasingPropertyOption,
    ): LeasingCalculatorState.Form {
        // formData stores the full selected option, while the visible property only takes the
        // option's text.
        val updatedState = resetLeasingResult(currentState)
        return updatedState.copy(
            formData = currentState.formData.copy(contractLength = contractLengthOption),
            contractLength = when (val contractLength = currentState.contractLength) {
                is LeasingProperty.FixedValueProperty ->
                    contractLength.copy(
                        value = contractLengthOption.option.text,
                    )

                is LeasingProperty.SingleSelectProperty ->
                    contractLength.copy(
                        value = contractLengthOption.option.text,
                    )

                else -> throw IllegalArgumentException("invalid contractLength property $contractLength")
            },
        )
    }

    override fun updateMileage(
        currentState: LeasingCalculatorState.Form,
        mileageOption: LeasingPropertyOption,
    ): LeasingCalculatorState.Form {
        // Mileage follows the same steps as updateContractLength: reset the results, store the
        // option in formData, and replace the shown text. Property kinds other than fixed or
        // single-select throw.
        val updatedState = resetLeasingResult(currentState)
        return updatedState.copy(
            formData = currentState.formData.copy(mileage = mileageOption),
            mileage = when (val mileage = currentState.mileage) {
                is LeasingProperty.FixedValueProperty -> mileage.copy(
                    value = mileageOption.option.text,
                )

                is LeasingProperty.SingleSelectProperty -> mileage.copy(
                    value = mileageOption.option.text,
                )

                else -> throw IllegalArgumentException("invalid mileage property $mileage")
            },
        )
    }

    /**
     * Builds the initial form with results taken directly from the response and a Success status.
     * For TYPE_1 the contract length helper throws UnsupportedOperationException, so no Form is
     * produced.
     */
    override fun transformFormState(
        leasingInformation: LeasingInformation,
    ): LeasingCalculatorState.Form {
        // In formData, the contract length and mileage options are found by matching value. When
        // nothing matches, a fallback option is built from the raw value with an empty second
        // argument, so formData always holds an option even though the visible property then shows
        // empty text.
        return LeasingCalculatorState.Form(
            title = navigationTitle,
            purchasePrice = transformPriceProperty(
                purchasePrice = leasingInformation.price,
            ),
            deposit = transformDepositProperty(
                propertyValue = leasingInformation.deposit,
                error = null,
            ),
            contractLength = transformContractLengthProperty(
                leasingInformation = leasingInformation,
            ),
            mileage = transformMileageProperty(
                leasingInformation = leasingInformation,
            ),
            interestRate = transformInterestRateProperty(
                nominalInterestRate = leasingInformation.nominalInterestRate,
                effectiveInterestRate = leasingInformation.effectiveInterestRate,
            ),
            residualValue = transformResidualValueProperty(
                residualValue = leasingInformation.residualValue,
            ),
            totalLeasingAmount = transformTotalLeasingAmountProperty(
                totalLeasingAmount = leasingInformation.totalLeasingAmount,
            ),
            disclaimerHtmlText = leasingInformation.disclaimer,
            monthlyPaymentTemplate = localizationUseCase.localize(
                "vehicleDetail.leasing.calculator.monthlyRates",
            ),
            monthlyPaymentText = formatPrice(leasingInformation.monthlyPayment),
            nextButtonLabel = localizationUseCase.localize(
                "vehicleDetail.leasing.calculator.requestButton",
            ),
            formStatus = LeasingFormStatus.Success,
            formData = LeasingFormData(
                deposit = leasingInformation.deposit,
                contractLength = LeasingPropertyOption(
                    LeasingPropertyType.ContractLength,
                    leasingInformation.contractLengthOptions.firstOrNull { it.value == leasingInformation.contractLength }
                        ?: LeasingOption(leasingInformation.contractLength, ""),
                ),
                mileage = LeasingPropertyOption(
                    LeasingPropertyType.Mileage,
                    leasingInformation.mileageOptions.firstOrNull { it.value == leasingInformation.mileage }
                        ?: LeasingOption(leasingInformation.mileage, ""),
                ),
            ),
            calculatorName = leasingInformation.leasingCalculatorName,
        )
    }

    /**
     * Passes null to every result helper, which makes each value the placeholder, and marks the
     * form Loading. Deposit, contract length, mileage and formData are left for the caller to set
     * in the same copy.
     */
    private fun resetLeasingResult(
        currentState: LeasingCalculatorState.Form,
    ): LeasingCalculatorState.Form {
        return currentState.copy(
            interestRate = transformInterestRateProperty(
                nominalInterestRate = null,
                effectiveInterestRate = null,
            ),
            residualValue = transformResidualValueProperty(
                residualValue = null,
            ),
            totalLeasingAmount = transformTotalLeasingAmountProperty(
                totalLeasingAmount = null,
            ),
            monthlyPaymentText = valuePlaceHolder,
            formStatus = LeasingFormStatus.Loading,
        )
    }

    /**
     * The purchase price is read-only: a fixed value showing the formatted price, with no info
     * button.
     */
    private fun transformPriceProperty(
        purchasePrice: Double,
    ): LeasingProperty {
        return LeasingProperty.FixedValueProperty(
            propertyType = LeasingPropertyType.Price,
            title = localizationUseCase.localize(
                "vehicleDetail.leasing.calculator.purchasePriceLabel",
            ),
            value = formatPrice(purchasePrice),
            info = null,
        )
    }

    /**
     * The deposit is shown rounded to a whole number after a "CHF " prefix; for example, 1200.5
     * becomes "1201" because roundToInt rounds halves up. A NaN makes roundToInt throw, and values
     * outside the Int range are clamped to Int bounds. The info title reuses the deposit label.
     */
    private fun transformDepositProperty(
        propertyValue: Double,
        error: String?,
    ): LeasingProperty.IntegerInputProperty {
        return LeasingProperty.IntegerInputProperty(
            propertyType = LeasingPropertyType.Deposit,
            title = localizationUseCase.localize(
                "vehicleDetail.leasing.calculator.depositLabel",
            ),
            value = propertyValue.roundToInt().toString(),
            prefixText = "CHF ",
            info = LeasingPropertyInfo(
                infoButtonLabel = localizationUseCase.localize(
                    "vehicleDetail.leasing.calculator.depositTooltipButton",
                ),
                infoTitle = localizationUseCase.localize(
                    "vehicleDetail.leasing.calculator.depositLabel",
                ),
                infoText = localizationUseCase.localize(
                    "vehicleDetail.leasing.calculator.depositTooltip",
                ),
            ),
            errorMessage = error,
        )
    }

    private fun transformContractLengthProperty(
        leasingInformation: LeasingInformation,
    ): LeasingProperty {
        val contractLengthPropertyTitle = localizationUseCase.localize(
            "vehicleDetail.leasing.calculator.contractLengthLabel",
        )
        // The shown text comes from the option whose value equals the current contract length. It
        // is empty when no option matches or the list is empty.
        val selectedOption = leasingInformation.contractLengthOptions.firstOrNull {
            it.value == leasingInformation.contractLength
        }?.text ?: ""
        // The when has no else branch, so it covers every LeasingType. TYPE_1 throws, TYPE_2
        // offers all options for selection, and TYPE_3 shows the current option read-only.
        return when (leasingInformation.type) {
            LeasingType.TYPE_1 -> throw UnsupportedOperationException("Unsupported type ${leasingInformation.type}")
            LeasingType.TYPE_2 -> LeasingProperty.SingleSelectProperty(
                propertyType = LeasingPropertyType.ContractLength,
                title = contractLengthPropertyTitle,
                value = selectedOption,
                info = null,
                options = leasingInformation.contractLengthOptions.map {
                    // Each option is wrapped with its property type, so a picked option has the
                    // shape updateContractLength takes.
                    LeasingPropertyOption(
                        leasingPropertyType = LeasingPropertyType.ContractLength,
                        option = it,
                    )
                },
            )
            LeasingType.TYPE_3 -> LeasingProperty.FixedValueProperty(
                propertyType = LeasingPropertyType.ContractLength,
                title = contractLengthPropertyTitle,
                value = selectedOption,
                info = null,
            )
        }
    }

    private fun transformMileageProperty(
        leasingInformation: LeasingInformation,
    ): LeasingProperty {
        val mileagePropertyType = LeasingPropertyType.Mileage
        val mileagePropertyTitle = localizationUseCase.localize(
            "vehicleDetail.leasing.calculator.kmPerYearLabel",
        )
        // Matching works as for contract length: the text of the first option whose value equals
        // the current mileage, or empty text when none matches.
        val selectedOption = leasingInformation.mileageOptions.firstOrNull {
            it.value == leasingInformation.mileage
        }?.text ?: ""
        // The per-type outcome matches the contract length helper, including the throw for TYPE_1,
        // so a TYPE_1 response fails at whichever of the two helpers runs first.
        return when (leasingInformation.type) {
            LeasingType.TYPE_1 -> throw UnsupportedOperationException("Unsupported type ${leasingInformation.type}")
            LeasingType.TYPE_2 ->
                LeasingProperty.SingleSelectProperty(
                    propertyType = mileagePropertyType,
                    title = mileagePropertyTitle,
                    value = selectedOption,
                    info = null,
                    options = leasingInformation.mileageOptions.map {
                        LeasingPropertyOption(
                            leasingPropertyType = LeasingPropertyType.Mileage,
                            option = it,
                        )
                    },
                )

            LeasingType.TYPE_3 ->
                LeasingProperty.FixedValueProperty(
                    propertyType = mileagePropertyType,
                    title = mileagePropertyTitle,
                    value = selectedOption,
                    info = null,
                )
        }
    }

    private fun transformInterestRateProperty(
        nominalInterestRate: Float?,
        effectiveInterestRate: Float?,
    ): LeasingProperty {
        // Rates are formatted with two decimals and a percent sign, so 3.9 becomes "3.90%".
        // String.format uses the default locale, so the decimal separator can be a comma. A null
        // rate gives the placeholder.
        val formattedNominalInterestRate = nominalInterestRate
            ?.let { "%.2f%s".format(it, PERCENTAGE_SYMBOL) }
            ?: valuePlaceHolder
        val formattedEffectiveInterestRate = effectiveInterestRate
            ?.let { "%.2f%s".format(it, PERCENTAGE_SYMBOL) }
            ?: valuePlaceHolder
        // The {0} in each tooltip template is replaced by the formatted rate, or by the
        // placeholder after a reset, so the tooltip text stays complete while results are
        // reloading.
        val nominalInterestRateLabel = localizationUseCase
            .localize("vehicleDetail.leasing.calculator.nominalInterestRateTooltip")
            .replace("{0}", formattedNominalInterestRate)
        val effectiveInterestRateLabel = localizationUseCase
            .localize("vehicleDetail.leasing.calculator.effectiveInterestRateTooltip")
            .replace("{0}", formattedEffectiveInterestRate)
        // The effective rate line comes first and the nominal rate line second, separated by a
        // newline.
        val effectiveInterestRateDescription = effectiveInterestRateLabel + "\n" + nominalInterestRateLabel
        // The title and value show the effective rate, and the nominal rate appears only inside
        // the info text.
        return LeasingProperty.FixedValueProperty(
            propertyType = LeasingPropertyType.NominalInterestRate,
            title = localizationUseCase.localize(
                "vehicleDetail.leasing.calculator.effectiveInterestRateLabel",
            ),
            value = formattedEffectiveInterestRate,
            info = LeasingPropertyInfo(
                infoButtonLabel = localizationUseCase.localize(
                    "vehicleDetail.leasing.calculator.interestRateTooltipButton",
                ),
                infoTitle = localizationUseCase.localize(
                    "vehicleDetail.leasing.calculator.effectiveInterestRateLabel",
                ),
                infoText = effectiveInterestRateDescription,
            ),
        )
    }

    private fun transformResidualValueProperty(
        residualValue: Double?,
    ): LeasingProperty {
        val type = LeasingPropertyType.ResidualValue
        val title = localizationUseCase.localize(
            "vehicleDetail.leasing.calculator.residualValueLabel",
        )
        // A null value, as passed by resetLeasingResult, yields the placeholder. Any other value
        // goes through formatPrice.
        val formattedResidualValue = residualValue
            ?.let { formatPrice(it) }
            ?: valuePlaceHolder
        // The tooltip content does not depend on the residual value; only the displayed value
        // does.
        val info = LeasingPropertyInfo(
            infoButtonLabel = localizationUseCase.localize(
                "vehicleDetail.leasing.calculator.residualValueTooltipButton",
            ),
            infoTitle = localizationUseCase.localize(
                "vehicleDetail.leasing.calculator.residualValueLabel",
            ),
            infoText = localizationUseCase.localize(
                "vehicleDetail.leasing.calculator.residualValueTooltip",
            ),
        )
        return LeasingProperty.FixedValueProperty(
            propertyType = type,
            title = title,
            value = formattedResidualValue,
            info = info,
        )
    }

    private fun transformTotalLeasingAmountProperty(
        totalLeasingAmount: Double?,
    ): LeasingProperty {
        val type = LeasingPropertyType.TotalLeasingAmount
        val title = localizationUseCase.localize(
            "vehicleDetail.leasing.calculator.totalLeasingLabel",
        )
        // This works like the residual value, with the placeholder for null, but the property has
        // no info button.
        val formattedTotalLeasingAmount = totalLeasingAmount
            ?.let { formatPrice(it) }
            ?: valuePlaceHolder
        return LeasingProperty.FixedValueProperty(
            propertyType = type,
            title = title,
            value = formattedTotalLeasingAmount,
            info = null,
        )
    }
}
