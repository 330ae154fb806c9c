/*
 * Combines a P1 and a P2 argument into one T result.
 */
package ch.welnezo.welnezo.domain;

public interface Transformer2<T, P1, P2> {

	T transform(P1 p1, P2 p2);

}
