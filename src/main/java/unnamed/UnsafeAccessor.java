/*
 * Abstract operations that store objects or object pairs and read lists, each given a long and an
 * object, with two shared instances, STANDARD and COMPACT.
 */
package unnamed;

import java.util.List;

public abstract class UnsafeAccessor {

    public static final StandardListAccessor STANDARD = new StandardListAccessor();
    public static final CompactListAccessor COMPACT = new CompactListAccessor();

    public abstract void putObject(long j, Object obj);

    public abstract List getList(long j, Object obj);

    public abstract void putObjectPair(long j, Object obj, Object obj2);
}
