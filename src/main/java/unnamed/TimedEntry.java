/*
 * Groups an item, its owner, a source context and a long timestamp.
 */
package unnamed;

public final class TimedEntry {
   public LoadError owner;
   public EntryItem item;
   public RequestContext2 source;
   public long timestamp;

}
