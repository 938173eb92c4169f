/*
 * Declares one method, getFile, returning a File chosen by each implementation.
 */
package unnamed;

import java.io.File;

public interface FileProvider {

    File getFile();
}
