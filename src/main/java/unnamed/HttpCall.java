/*
 * Declares an HTTP call that can run now or queued, and be cancelled.
 */
package unnamed;

public interface HttpCall extends Cloneable {

    void enqueue(HttpCallback callback);

    void cancel();

    boolean isCanceled();

    HttpResponse execute();
}
