/*
 * A subclass of Location that adds no fields or behavior of its own.
 */
package ch.welnezo.welnezo.suggestlocation.entities;

import ch.welnezo.welnezo.suggestlocation.models.Location;

public class SuggestedLocation extends Location
{
}
