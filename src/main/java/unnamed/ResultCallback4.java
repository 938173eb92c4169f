/*
 * Callback receiving one outcome: a success flag, an int code and two strings.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(boolean success, int code, String errorDetail, String extra);
}
