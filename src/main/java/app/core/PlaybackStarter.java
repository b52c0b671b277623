/*
 * Supplies a shared MediaPlayer listener that, once preparation finishes, starts the player and
 * then turns looping on.
 */
package app.core;

import android.media.MediaPlayer;

public final class PlaybackStarter implements MediaPlayer.OnPreparedListener {

  public static final PlaybackStarter INSTANCE = new PlaybackStarter();

  @Override
  public final void onPrepared(MediaPlayer player) {
    player.start();
    player.setLooping(true);
  }
}
