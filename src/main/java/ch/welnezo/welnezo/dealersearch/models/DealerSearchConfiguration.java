/*
 * Declares an empty class that has no fields or methods.
 */
package ch.welnezo.welnezo.dealersearch.models;

public class DealerSearchConfiguration {
}
