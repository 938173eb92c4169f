/*
 * Two-state flag telling whether work is idle or being processed.
 */
package unnamed;

public enum ProcessState {
   Idle,
   Processing;

   ProcessState() {
   }
}
