/*
 * Names the leasing figures a property can stand for.
 */
package ch.welnezo.feature.leasing.ui.calculator.models

enum class LeasingPropertyType {
    Price,
    Deposit,
    ContractLength,
    Mileage,
    NominalInterestRate,
    ResidualValue,
    TotalLeasingAmount
}
