/*
 * Shows a full-screen live video stream when a connection is available, and otherwise a long toast
 * saying there is none. onCreate sets the window flags, inflates the layout, then picks stream()
 * or internet() from the connectivity check. stream() shows a progress bar, points the VideoView
 * at the stream address with media controls, and hides the bar and starts playback once the player
 * is prepared.
 */
package com.cyberen.bahujana9newsandroidapp;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

public class MainActivity extends Activity {

    private String bn24Path="http://stream.example:8086/hls/channel/index.m3u8";
    private static final int PERMISSION_REQUEST_CODE = 1;
    private ProgressBar pb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView below, or Android rejects
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);
        if(new CheckConnectivity().checkNow(getApplicationContext()))
        {
            stream();
        }
        else
        {
            internet();
        }
    }

    private void stream()
    {
        try {
            // Kept in a field because the prepared callback hides it later, after this method has
            // returned.
            pb=findViewById(R.id.progressBar1);
            pb.setVisibility(View.VISIBLE);

            VideoView bn24=findViewById(R.id.bn24video);
            bn24.setVideoPath(bn24Path);
            MediaController mc=new MediaController(this);
            bn24.setMediaController(mc);
            mc.setAnchorView(bn24);
            mc.playSoundEffect(SoundEffectConstants.CLICK);
            bn24.requestFocus();
            bn24.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    // Preparation finishes asynchronously, so the spinner stays visible until this
                    // callback runs.
                    pb.setVisibility(View.GONE);
                    mediaPlayer.start();
                    mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                        @Override
                        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                            // Playback is started again whenever the stream reports new frame
                            // dimensions.
                            mp.start();
                        }
                    });
                }
            });
        }
        catch (Exception e)
        {
            // A setup failure is only printed, not shown to the user.
            e.printStackTrace();
        }

    }

    protected void internet()
    {
        Toast.makeText(this,"No internet connection",Toast.LENGTH_LONG).show();
    }
}
