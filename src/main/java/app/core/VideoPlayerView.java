package app.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.VideoView;

/**
 * A video view whose info listener the player's info events are passed on to.
 */
public class VideoPlayerView extends VideoView {
    public MediaPlayer.OnInfoListener mOnInfoListener;

    public VideoPlayerView(Context context) {
        super(context);
    }

    @Override
    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        // The listener is stored before being passed on, so this view can still read it.
        this.mOnInfoListener = listener;
        super.setOnInfoListener(listener);
    }
}
