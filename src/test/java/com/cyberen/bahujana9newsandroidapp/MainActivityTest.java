/*
 * Robolectric tests of the main activity's startup in two cases. With a network, the activity
 * should go full screen, show a progress bar and load an HLS stream; once playback is prepared,
 * the bar should hide and playback start. With no active network, the activity should show a toast
 * and never set a video path.
 */
package com.cyberen.bahujana9newsandroidapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.VideoView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void streamsChannelFullScreen() throws Exception
    {
        MainActivity a=Robolectric.buildActivity(MainActivity.class).setup().get();
        // Masking the window flags leaves a non-zero value only when the full-screen bit is set.
        assertNotEquals(0,a.getWindow().getAttributes().flags&WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View pb=a.findViewById(R.id.progressBar1);
        assertEquals(View.VISIBLE,pb.getVisibility());
        VideoView v=a.findViewById(R.id.bn24video);
        String path=shadowOf(v).getVideoPath();
        assertEquals("http://stream.example:8086/hls/channel/index.m3u8",path);
        // The shadow media player needs media info registered for this data source before
        // `setDataSource` and `prepare` can succeed.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path),new ShadowMediaPlayer.MediaInfo());
        MediaPlayer mp=new MediaPlayer();
        mp.setDataSource(path);
        mp.prepare();
        // Calls the activity's own prepared listener directly, standing in for the real callback.
        shadowOf(v).getOnPreparedListener().onPrepared(mp);
        assertEquals(View.GONE,pb.getVisibility());
        assertTrue(mp.isPlaying());
    }

    @Test
    public void tellsUserWhenOffline()
    {
        // Must run before the activity is built, so its startup check sees no active network.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity a=Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("No internet connection",ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((VideoView)a.findViewById(R.id.bn24video)).getVideoPath());
    }
}
