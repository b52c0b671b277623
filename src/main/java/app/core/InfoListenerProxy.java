/*
 * Relays MediaPlayer info events to the mOnInfoListener of a VideoPlayerView, reading that field
 * on each event so a listener set after construction is still reached.
 */
package app.core;

import android.media.MediaPlayer;

public class InfoListenerProxy implements MediaPlayer.OnInfoListener {

    public final VideoPlayerView view;

    public InfoListenerProxy(VideoPlayerView view) {
        this.view = view;
    }

    @Override
    public boolean onInfo(MediaPlayer player, int i, int i2) {
        VideoPlayerView videoView = this.view;
        if (!(videoView.mOnInfoListener == null)) {
            videoView.mOnInfoListener.onInfo(player, i, i2);
            return true;
        }
        // True is returned even with no listener, so MediaPlayer treats every info event as
        // handled.
        return true;
    }
}
