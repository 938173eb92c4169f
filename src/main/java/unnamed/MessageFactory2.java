/*
 * Holds a protobuf message template with its encoded info string and object array, and decodes a
 * flags number from the start of that string. The number is read as 13-bit groups in chars at or
 * above 0xD800, closed by the first lower char. getSyntax then reads bits of those flags.
 */
package unnamed;

public final class MessageFactory2 {
    public final com.google.protobuf.MessageLite template;
    public final String encodedInfo;
    public final Object[] objects;
    public final int flags;

    public MessageFactory2(com.google.protobuf.MessageLite messageTemplate, String encodedInfo, Object[] objects) {
        this.template = messageTemplate;
        this.encodedInfo = encodedInfo;
        this.objects = objects;
        // An empty encodedInfo throws here. A run of high chars that reaches the end throws inside
        // the loop.
        int first = encodedInfo.charAt(0);
        if (first < Character.MIN_SURROGATE) {
            this.flags = first;
            return;
        }
        // Values at or above 0xD800 carry 13 bits each; the first lower char ends the number.
        int value = first & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int nextIndex = index + 1;
            int next = encodedInfo.charAt(index);
            if (next >= Character.MIN_SURROGATE) {
                value |= (next & 8191) << shift;
                shift += 13;
                index = nextIndex;
            } else {
                // Example: chars 0xE005 then 0x0002 give value 5, then flags = (2 << 13) | 5 =
                // 16389.
                this.flags = (next << shift) | value;
                return;
            }
        }
    }

    /**
     * Bit 0 takes precedence: flags 5 gives 1. Flags 4 gives 3, and flags 0 gives 2.
     */
    public final int getSyntax() {
        int i = this.flags;
        if ((i & 1) != 0) {
            return 1;
        }
        return (i & 4) == 4 ? 3 : 2;
    }
}
