/*
 * Model holding one string-to-string map per language (de, fr, it) plus a modification date.
 */
package ch.welnezo.welnezo.shared.localization.models;

import java.util.Date;
import java.util.Map;

public class Translation {

    public Date dateModified;

    public Map<String, String> de;
    public Map<String, String> fr;
    public Map<String, String> it;
}
