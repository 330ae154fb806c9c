// Stand-in for the RingPublishing GDPR consent manager's consent screen (com.ringpublishing.gdpr),
// which no registry serves: the welcome and the settings intents of RingPublishingGDPR open it. It
// offers no choice, so the answers stay as they are (no choice made, no vendor consent); back
// closes it.
package com.ringpublishing.gdpr;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConsentScreenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText("Datenschutz-Einstellungen");
        title.setTextSize(20);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        TextView text = new TextView(this);
        text.setText("Sie haben bisher keine Auswahl getroffen und keinen Partnern zugestimmt.");
        text.setTextSize(16);
        text.setPadding(0, padding, 0, 0);
        layout.addView(title);
        layout.addView(text);
        setContentView(layout);
    }
}
