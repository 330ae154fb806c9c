/*
 * Declares an annotation with no members, used to mark search key parameters.
 */
package ch.welnezo.welnezo.dealersearch.models;

public @interface DealerSearchParameter {
}
