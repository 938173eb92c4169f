/*
 * Callback given a player handle, the MediaPlayer and its what/extra codes, returning a boolean.
 */
package unnamed;

import android.media.MediaPlayer;

public interface PlayerErrorListener {
  boolean onError(PlayerHandle player, MediaPlayer mediaPlayer , int what, int extra);
}
