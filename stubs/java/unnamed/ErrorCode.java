// Stand-in for the Unity Ads SDK (an ad service, not rebuilt here): its public error codes.
package unnamed;

public enum ErrorCode {
    PUBLIC_ERROR_CODE_INIT_UNKNOWN(1),
    PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED(2),
    PUBLIC_ERROR_CODE_TIMEOUT(3),
    PUBLIC_ERROR_CODE_SHOW_EXPIRED(4),
    PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN(5),
    PUBLIC_ERROR_CODE_SHOW_INTERNAL(6);

    private final int number;

    ErrorCode(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }
}
