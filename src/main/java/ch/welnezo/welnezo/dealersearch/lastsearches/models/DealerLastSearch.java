/*
 * Plain record of one saved search: its query string, when it was last changed and whether it is a
 * favorite.
 */
package ch.welnezo.welnezo.dealersearch.lastsearches.models;

import java.util.Date;

public class DealerLastSearch {

  public String queryString;

  public Date dateModified;

  public boolean isFavorite;
}
