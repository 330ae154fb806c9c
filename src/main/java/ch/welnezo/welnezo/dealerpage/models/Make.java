/*
 * A make id paired with the integer ids of its models.
 */
package ch.welnezo.welnezo.dealerpage.models;

import java.util.List;

public class Make {

    public int makeId;
    public List<Integer> models;
}
