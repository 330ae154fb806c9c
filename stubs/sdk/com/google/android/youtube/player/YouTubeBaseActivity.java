// Stand-in for the YouTube Android Player API's YouTubeBaseActivity (com.google.android.youtube.player),
// which no registry serves. A plain Activity: the player views in it never start a player.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
