/*
 * Bundles a source, a sink and a success flag, all fixed at construction, with an error message
 * set later.
 */
package unnamed;

public final class ResultHolder3 {

  public final ResultSource source;

  public final boolean success;

  public final ResultSink sink;

  /**
   * Volatile so that a message written on one thread is visible to other threads; it stays null
   * until set.
   */
  public volatile String errorMessage = null;

  public ResultHolder3(ResultSource source, boolean success, ResultSink sink) {
    this.source = source;
    this.success = success;
    this.sink = sink;
  }

}
