/*
 * Runnable that calls start on the given Startable when run.
 */
package unnamed;

public final class StartRunnable implements Runnable {
    public final Startable startable;
    public final int mode;

    // Every mode starts the same target.
    @Override
    public final void run() {
        switch(this.mode) {
         case 0:
            this.startable.start();
            break;
         case 1:
            this.startable.start();
            break;
         default:
            this.startable.start();
      }

   }

    /**
     * Neither argument is checked; a null startable fails only when run is called.
     */
    public StartRunnable(Startable startable, int mode) {
      this.mode = mode;
      this.startable = startable;
   }
}
