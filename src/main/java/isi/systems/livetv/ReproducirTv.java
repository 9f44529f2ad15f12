/*
 * Plays Config.channelUrl full screen in a VideoView built in code, so the URL must be set before
 * this activity starts.
 */
package isi.systems.livetv;

import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import common.Config;

import f.n_2;

/** Full-screen player of the chosen channel's stream. */
public class ReproducirTv extends n_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView video = new VideoView(this);
        setContentView(video);
        video.setVideoURI(Uri.parse(Config.channelUrl));
        video.start();
    }
}
