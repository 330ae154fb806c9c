/*
 * Names the fields of the contact-data editing form, split into public contact entries and billing
 * entries.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.contactdata.uimodels

/**
 * Declaration order sets each constant's ordinal and the order of values(), so reordering or
 * inserting constants changes both.
 */
enum class ContactAttribute {
    PUBLIC_CONTACT_TITLE,
    PUBLIC_GENDER,
    PUBLIC_FIRST_NAME,
    PUBLIC_LAST_NAME,
    PUBLIC_PHONE_NUMBER_1,
    PUBLIC_PHONE_NUMBER_2,
    PUBLIC_PHONE_NUMBER_3,
    PUBLIC_PHONE_NUMBER_4,
    PUBLIC_ADDRESS_TITLE,
    PUBLIC_STREET,
    PUBLIC_ADDITIONAL_INFO,
    PUBLIC_COMPANY,
    PUBLIC_ZIP_CODE,
    PUBLIC_CITY,
    PUBLIC_COUNTRY,
    BILLING_ADDRESS_TITLE,
    BILLING_ADDRESS_CHECKBOX,
    BILLING_GENDER,
    BILLING_FIRST_NAME,
    BILLING_LAST_NAME,
    BILLING_PHONE_NUMBER_1,
    BILLING_PHONE_NUMBER_2,
    BILLING_PHONE_NUMBER_3,
    BILLING_PHONE_NUMBER_4,
    BILLING_STREET,
    BILLING_ADDITIONAL_INFO,
    BILLING_COMPANY,
    BILLING_ZIP_CODE,
    BILLING_CITY,
    BILLING_COUNTRY,
    BILLING_PO_BOX
}
