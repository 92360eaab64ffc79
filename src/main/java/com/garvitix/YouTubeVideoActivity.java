package com.garvitix;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * This activity class is used to play the youtubevideo by initializing it inside this activity
 *
 */
public class YouTubeVideoActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener{

    /**
     * Request code for the recovery dialog. onActivityResult re-initializes only when this code
     * comes back, whatever the result code.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;

    private YouTubePlayerView youTubeView;
    String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_you_tube_video);

        youTubeView = (YouTubePlayerView) findViewById(R.id.youtube_view);

        Intent intent = getIntent();
        // Null if the launching Intent has no "videoId" extra; this key must match the caller's.
        videoId = intent.getStringExtra("videoId");

//start video player playing the necessary video.
        youTubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
//handle for a case if the device does not have or have an older version of youtube player
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            // error_player is used as a format string with one argument, the result's toString().
            String error = String.format(getString(R.string.error_player), result.toString());
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean restored) {
//if video loaded has interrupted due to a device config change or other event. it will be restored automatically.
        if (!restored) {
//load the video that is to be played
            player.loadVideo(videoId);
            // Runs after loadVideo and only when the player was not restored, so a restored player
            // keeps its own fullscreen state.
            player.setFullscreen(true);
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Uses the same key string as onCreate; both must change together.
            getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }

    private YouTubePlayer.Provider getYouTubePlayerProvider() {
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }
}
