/*
 * Passes the stored volume to one of three listener kinds, chosen by the type code given at
 * construction.
 */
package unnamed;

public final class VolumeChangeAction implements Callback4, Callback6, Callback {
  public final int type;
  public final float volume;

  public VolumeChangeAction(float volume, int type) {
    this.type = type;
    this.volume = volume;
  }

  @Override
  public final  void invoke(Object it) {
    int kind = this.type;
    float level = this.volume;
    // Type 0 casts the argument to VolumeListenerA, type 1 to VolumeListenerB, and any other value
    // to VolumeListenerC; a listener of the wrong kind throws ClassCastException.
    switch(kind) {
        case 0:
          {
            VolumeListenerA listener = (VolumeListenerA)it;
            int ignored = PlayerConstants.DEFAULT_VALUE;
            listener.onVolumeChanged(level);
            return;
          }
        case 1:
          ((VolumeListenerB)it).onVolumeChanged(level);
          return;
        default:
      ((VolumeListenerC)it).onVolumeChanged(level);
    }
  }
}
