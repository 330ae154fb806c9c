/*
 * Produces a T result from no arguments, like a supplier.
 */
package ch.welnezo.welnezo.domain;

public interface Transformer0<T> {

	T transform();
}
