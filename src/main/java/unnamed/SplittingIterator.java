/*
 * Finds separator boundaries for splitting, choosing by type between a per-character predicate and
 * a regular expression matcher held in delegate. separatorStart finds the next separator from a
 * position and separatorEnd gives the index just past it; in the regex case separatorEnd reads the
 * matcher state left by the preceding separatorStart, so the two must be called in that order.
 */
package unnamed;

import java.util.regex.Matcher;

public final class SplittingIterator extends SplittingIterator2 {
    public final int type;
    public final Object delegate;

    public SplittingIterator(Splitter2 splitter, CharSequence toSplit, Object splittingStrategy, int type) {
        super(splitter, toSplit);
        this.type = type;
        this.delegate = splittingStrategy;
    }

    @Override
    public final int separatorStart(int start) {
        switch (this.type) {
            case 0:
                CharSequence input = this.input;
                int len = input.length();
                Checks.checkIndex(start, len);
                // Linear scan returning the first matching index; for input "a,b" with a comma
                // predicate and start 0 the result is 1.
                for (int i = start; i < len; i++) {
                    CharPredicate2 strategy = (CharPredicate2) this.delegate;
                    if (strategy.matches(input.charAt(i))) {
                        return i;
                    }
                }
                return -1;
            default:
                EventLogger2 strategy = (EventLogger2) this.delegate;
                Matcher matcher = (Matcher) strategy.matcher;
                return matcher.find(start) ? matcher.start() : -1;
        }
    }

    @Override
    public final int separatorEnd(int separatorPosition) {
        switch (this.type) {
            case 0:
                // A predicate separator is one character wide.
                return separatorPosition + 1;
            default:
                EventLogger2 strategy = (EventLogger2) this.delegate;
                Matcher matcher = (Matcher) strategy.matcher;
                return matcher.end();
        }
    }
}
