/*
 * A checked exception that wraps a cause and also carries an accompanying media format object.
 */
package unnamed;

public final class WrappedMediaException extends Exception {
    public WrappedMediaException(Exception exc, androidx.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj format) {
        super(exc);
        this.format = format;
    }
    public final androidx.media3.common.Gpe6wJgPkO31BjTabOP42zPmmM2Cj format;
}
