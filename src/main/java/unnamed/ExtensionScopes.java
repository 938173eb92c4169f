/*
 * Describes an extension by its type code and the scopes it implies, and converts it to a Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public interface ExtensionScopes {
    int getExtensionType();

    List getImpliedScopes();

    Bundle toBundle();
}
