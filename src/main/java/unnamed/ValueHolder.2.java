package unnamed;

import java.io.Serializable;

public final class ValueHolder implements Serializable {
    public boolean enabled;
    public int count;
}
