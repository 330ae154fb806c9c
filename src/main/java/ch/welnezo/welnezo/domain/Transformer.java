/*
 * Converts one P argument into a T result.
 */
package ch.welnezo.welnezo.domain;

public interface Transformer<T, P> {

	T transform(P p);

}
