/*
 * Defines a listener in which only onComplete must be implemented, while every other callback,
 * including those passing an index, a SizeRatio, WindowInfo or a range with two Range values, has
 * an empty default, so an implementer overrides just the events it needs.
 */
package unnamed;

/** Listener whose callbacks default to doing nothing, except {@link #onComplete()}. */
public interface CallbackListener {

  /**
   * The only abstract method, so a lambda can implement this interface.
   */
  void onComplete();

  default void onSecondEvent() {
  }

  default void onThirdEvent() {
  }

  default void onFourthEvent() {
  }

  default void onFifthEvent() {
  }

  default void onSixthEvent() {
  }

  default void onSeventhEvent() {
  }

  default void onEighthEvent() {
  }

  default void onNinthEvent() {
  }

  default void onTenthEvent() {
  }

  default void onEleventhEvent() {
  }

  default void onTwelfthEvent() {
  }

  default void onThirteenthEvent() {
  }

  default void onFourteenthEvent() {
  }

  default void onFifteenthEvent() {
  }

  default void onSixteenthEvent() {
  }

  default void onIndexChanged(int index) {
  }

  default void onStateChanged(SizeRatio state) {
  }

  default void onWindowChanged(WindowInfo windowInfo) {
  }

  default void onInsetsChanged(WindowInfo windowInfo) {
  }

  default void onRangeChanged(int range, Range range2, Range range3) {
  }
}
