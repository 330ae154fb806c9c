/*
 * Serializable pair of a count and a percentage value.
 */
package ch.welnezo.welnezo.domain.dealerpages.models;

import java.io.Serializable;

public class StarCount implements Serializable {

	public int count;
	public float percent;


}
