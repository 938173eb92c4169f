package unnamed;

/**
 * Requests (kind 0) or releases (any other kind) pointer capture on the target's view.
 */
public final class PointerCaptureTask implements Runnable {
  public final int kind;
  public final ViewHolder target;

  public PointerCaptureTask(ViewHolder target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        target.host.getView().requestPointerCapture();
        break;
      }
      default: {
        target.host.getView().releasePointerCapture();
        break;
      }
    }
  }
}
