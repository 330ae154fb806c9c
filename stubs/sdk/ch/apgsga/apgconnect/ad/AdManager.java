// Stand-in for APG|SGA connect (ch.apgsga.apgconnect), served only from a private repository: no
// geo segments are known, so there are no keywords.
package ch.apgsga.apgconnect.ad;

import android.app.Application;

import java.util.Collections;
import java.util.Set;

public class AdManager {

    public AdManager(Application application) {
    }

    public Set<String> getKeywords() {
        return Collections.emptySet();
    }
}
