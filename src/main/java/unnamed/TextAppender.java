/*
 * Appends one element to an Appendable, choosing the conversion by the element's type.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public class TextAppender {

    public TextAppender() {
    }

    public static void append(Appendable buffer, Object element, Function1 transform)
            throws IOException {
        if (transform != null) {
            buffer.append((CharSequence) transform.invoke(element));
            return;
        }
        // A null element goes through the CharSequence overload, which Appendable defines as
        // writing the text null; an Integer 42 falls to the last line and writes 42.
        if (element == null ? true : element instanceof CharSequence) {
            buffer.append((CharSequence) element);
            return;
        }
        if (element instanceof Character) {
            buffer.append(((Character) element).charValue());
            return;
        }
        buffer.append(element.toString());
    }

    public TextAppender(int i) {
    }
}
