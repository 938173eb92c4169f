/*
 * Exception type that passes an integer code and a wrapped exception to BaseException.
 */
package unnamed;

public final class ApiException2 extends BaseException {
    public ApiException2(int code, Exception error) {
        super(code, error);
    }
}
