/*
 * Single-method callback that receives a handler object and a signal payload.
 */
package unnamed;

public interface Callback5 {

    void accept2(Object handler, SignalData signal);
}
