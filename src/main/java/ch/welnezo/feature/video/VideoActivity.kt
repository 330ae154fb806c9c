/*
 * Shows a YouTube player for a video id read from the intent. The layout is inflated, and the
 * player is initialized with the key from ApiUtil. Once ready, the video is cued and then played
 * when it has loaded. The player is kept in a field so onDestroy can release it. An initialization
 * failure shows the library's recovery dialog, or closes the screen when no dialog is available.
 */
package ch.welnezo.feature.video

import android.os.Bundle
import ch.welnezo.welnezo.shared.services.ApiUtil
import ch.welnezo.vehicledetailfeature.databinding.ActivityVideoBinding
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import timber.log.Timber

/**
 * Plays one YouTube video, given by "EXTRA_VIDEO_ID", full screen; the action bar closes it.
 */
class VideoActivity : YouTubeBaseActivity() {

    private lateinit var binding: ActivityVideoBinding
    private var player: YouTubePlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.actionBar.setOnClickListener { finish() }

        // Without the extra, the screen closes before initialization, so no player is ever
        // created.
        val videoId = intent.getStringExtra(EXTRA_VIDEO_ID)
        if (videoId == null) {
            finish()
            return
        }

        binding.player.initialize(ApiUtil.getYoutubeToken(), object : YouTubePlayer.OnInitializedListener {
            override fun onInitializationSuccess(
                provider: YouTubePlayer.Provider?,
                youTubePlayer: YouTubePlayer,
                wasRestored: Boolean
            ) {
                player = youTubePlayer
                // Cued rather than loaded, playback starts as soon as the video is ready.
                youTubePlayer.setPlayerStateChangeListener(object : YouTubePlayer.PlayerStateChangeListener {
                    override fun onLoading() = Unit
                    override fun onLoaded(id: String) = youTubePlayer.play()
                    override fun onAdStarted() = Unit
                    override fun onVideoStarted() = Unit
                    override fun onVideoEnded() = Unit
                    // Playback errors are only logged; the screen stays open on the failed player.
                    override fun onError(errorReason: YouTubePlayer.ErrorReason) {
                        Timber.d("VideoActivity player error $errorReason")
                    }
                })
                // A restored player already holds its video and position, so cueing again would
                // replace it.
                if (!wasRestored) {
                    youTubePlayer.cueVideo(videoId)
                }
            }

            override fun onInitializationFailure(
                provider: YouTubePlayer.Provider?,
                result: YouTubeInitializationResult?
            ) {
                Timber.d("VideoActivity initialization failed ${result?.name()}")
                // show() returns Unit, so finish() runs only when there is no result or the
                // library offers no error dialog. Otherwise the dialog appears over this screen.
                result?.getErrorDialog(this@VideoActivity, REQUEST_RECOVERY)?.show() ?: finish()
            }
        })
    }

    /**
     * The player is released before super.onDestroy and the field is cleared, so no later code
     * reaches a released player.
     */
    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        const val EXTRA_VIDEO_ID = "EXTRA_VIDEO_ID"
        private const val REQUEST_RECOVERY = 1
    }
}
