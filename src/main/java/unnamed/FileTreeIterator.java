/*
 * Walks the entries of one directory for a file tree traversal, returning each child and then the
 * directory itself, one per next call, and then null. On a call that gets past the onEnter filter
 * it lists the directory. A listing failure is reported through onFail and remembered, so listing
 * is not retried. After the directory has been returned, later calls fire onLeave and return null.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FileTreeIterator extends FileTreeNode {
    public final FileTreeWalker options;
    public boolean listingFailed;
    public File[] children;
    public int index;
    public boolean finished;

    public FileTreeIterator(FileTreeWalker options, File root) {
        super(root);
        this.options = options;
    }

    @Override
    public final File next() {
        WalkOptions config = options.options;
        // Listing happens on the first call that passes the filter; a rejecting filter stores
        // nothing, so a later call asks it again.
        if (!listingFailed && this.children == null) {
            Function1 filter = config.onEnter;
            if (filter != null && !((Boolean) filter.invoke(root)).booleanValue()) {
                // A rejected directory yields null at once: no children, no directory and no
                // onLeave.
                return null;
            }
            this.children = root.listFiles();
            // listFiles returns null when the path is not a directory or an I/O error occurs.
            if (this.children == null) {
                Function2 onError = config.onFail;
                if (onError != null) {
                    File dir = root;
                    FileWalkException exception =
                            new FileWalkException(
                                    dir,
                                    null,
                                    "Cannot list files in a directory",
                                    2,
                                    null);
                    onError.invoke(dir, exception);
                }
                // Set even without onFail, so later calls skip listing and fall through to
                // returning the directory.
                listingFailed = true;
            }
        }
        File[] children = this.children;
        if (children != null) {
            // With three children, calls 1 to 3 return indexes 0 to 2, call 4 returns root, and
            // call 5 runs onLeave and returns null.
            if (index < children.length) {
                int i = index;
                index = i + 1;
                return children[i];
            }
        }
        // the directory itself is returned after its children
        if (!finished) {
            finished = true;
            return root;
        }
        // Reached on every call after finished is set, so onLeave runs again on each further call.
        Function1 onExit = config.onLeave;
        if (onExit != null) {
            onExit.invoke(root);
        }
        return null;
    }
}
