/*
 * Formats a message through the parent formatter, then prefixes "(TEST MODE) " when a flag read
 * through a static io.bidmachine accessor is true; the constructor only passes its int to the
 * parent.
 */
package unnamed;

public final class TestModeMessageFormatter extends FieldTypeMarker{
    @Override public final String formatMessage(final Object o, String s, final Callback2 callback2, final Throwable t){
        s=super.formatMessage(o,s,callback2,t);
        if(io.bidmachine.Fwu00jj8xbDWQbD420.kwX69ytAGwH79FDth().TCtgtM0UpQnLVAZelZ1MggPnwc)return"(TEST MODE) ".concat(s);
        return s;
    }
    public TestModeMessageFormatter(final int n){
        super(n);
    }
}
