/*
 * Renders a generated message as indented text by reflection. printMessage scans the message class
 * for getters, has-methods and setters, visits getters in name order, and decides for each field
 * whether it is printed. printField writes one field as a name: value line or a braced block,
 * recursing through lists, maps, map entries and nested messages, and escaping strings and byte
 * strings with TextEscaper. appendIndent writes the indentation from the shared SPACES buffer, and
 * unknown fields are printed last, named by number.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {

    /**
     * Filled with blanks once in the static block below; appendIndent copies up to 80 of them at a
     * time.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    public static void printField(final StringBuilder tn, final int indent, String col, final Object val) {
        // Lists and maps are flattened: each element or entry is printed under the same name and
        // indent, so a repeated field gives repeated lines and an empty collection prints nothing.
        if ((val instanceof List<?>)) {
            for (Object o : (List<?>) val) {
                printField(tn, indent, col, o);
            }
            return;
        }
        if ((val instanceof Map<?, ?>)) {
            for (Object o : ((Map<?, ?>) val).entrySet()) {
                printField(tn, indent, col, o);
            }
            return;
        }

        // Every field starts on a new line, so the output of a whole message begins with a
        // newline.
        tn.append('\n');
        appendIndent(tn, indent);
        // Converts camelCase to snake_case: "fooBarBaz" becomes "foo_bar_baz"; the first letter is
        // lowercased without an underscore, and names from unknown fields stay as they are because
        // digits are not uppercase.
        if (!col.isEmpty()) {
            final StringBuilder sb = new StringBuilder();
            sb.append(Character.toLowerCase(col.charAt(0)));
            for (int j = 1; j < col.length(); j++) {
                final char ch = col.charAt(j);
                if (Character.isUpperCase(ch)) {
                    sb.append('_');
                }
                sb.append(Character.toLowerCase(ch));
            }
            col = sb.toString();
        }
        tn.append(col);
        if ((val instanceof String)) {
            tn.append(": \"");
            String s = (String) val;
            final int length = s.length();
            StringBuilder escaped = null;
            int copied = 0;
            boolean nonAscii = false;
            for (int j = 0; j < length; j++) {
                final char ch = s.charAt(j);
                // On the first non-ASCII character the whole string is re-escaped from its UTF-8
                // bytes, and any partial escaped text is abandoned because nonAscii skips it
                // below.
                if (ch > '\u007f') {
                    // Text with non-ASCII characters is escaped from its UTF-8 bytes
                    s = TextEscaper.escapeBytes(s.getBytes(StandardCharsets.UTF_8));
                    nonAscii = true;
                    break;
                }
                // ch is at most 0x7f here, so it indexes the first 128 entries of ESCAPES; a null
                // entry means the character is kept as is.
                final String replacement = TextEscaper.ESCAPES[ch];
                if (replacement != null) {
                    // The builder is made only on the first escape, so a string needing none is
                    // appended without copying.
                    if (escaped == null) {
                        escaped = new StringBuilder(length + 16);
                    }
                    // Copies the unescaped run before the replacement; for a"b the "a" is copied,
                    // the escape for the quote appended, and copied moves to 2.
                    if (copied < j) {
                        escaped.append(s, copied, j);
                    }
                    escaped.append(replacement);
                    copied = j + 1;
                }
            }
            if (!nonAscii && escaped != null) {
                // Appends the tail after the last escape, the "b" in the a"b example.
                if (copied < length) {
                    escaped.append(s, copied, length);
                }
                s = escaped.toString();
            }
            tn.append(s);
            tn.append('"');
        } else if ((val instanceof ByteString3)) {
            tn.append(": \"");
            final ByteString3 bs = (ByteString3) val;
            tn.append(TextEscaper.escapeBytes(bs.toByteArray()));
            tn.append('"');
        } else if ((val instanceof BaseGeneratedMessage)) {
            // A nested message is printed two spaces deeper, with its closing brace on its own
            // line at the current indent.
            tn.append(" {");
            printMessage((BaseGeneratedMessage) val, tn, indent + 2);
            tn.append('\n');
            appendIndent(tn, indent);
            tn.append('}');
        } else if ((val instanceof Map.Entry)) {
            // A map entry becomes a block with a key field and a value field, each printed through
            // printField at the deeper indent.
            final int childIndent = indent + 2;
            tn.append(" {");
            final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) val;
            printField(tn, childIndent, "key", entry.getKey());
            printField(tn, childIndent, "value", entry.getValue());
            tn.append('\n');
            appendIndent(tn, indent);
            tn.append('}');
        } else {
            // Any other value is appended through its string form.
            tn.append(": ").append(val);
        }
    }

    public static void appendIndent(final StringBuilder tn, int indent) {
        // Writes in chunks of at most 80 spaces, so indent 170 appends 80, 80 and 10; zero or a
        // negative indent appends nothing.
        while (indent > 0) {
            final int n = Math.min(SPACES.length, indent);
            tn.append(SPACES, 0, n);
            indent -= n;
        }
    }

    public static void printMessage(final BaseGeneratedMessage message, final StringBuilder tn, final int indent) {
        final Set<String> setters = new HashSet<>();
        final Map<String, Method> hasMethods = new HashMap<>();
        // A TreeMap keeps getters sorted by method name, which fixes the order in which fields are
        // printed.
        final Map<String, Method> getters = new TreeMap<>();
        // Only methods declared on the message's own class are scanned; set names are recorded at
        // any visibility and arity, while has and get methods must be public and take no
        // parameters.
        for (final Method m : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(m.getModifiers())) {
                if (m.getName().length() >= 3) {
                    if (!m.getName().startsWith("set")) {
                        if (Modifier.isPublic(m.getModifiers())) {
                            if (m.getParameterTypes().length == 0) {
                                if (m.getName().startsWith("has")) {
                                    hasMethods.put(m.getName(), m);
                                } else if (m.getName().startsWith("get")) {
                                    getters.put(m.getName(), m);
                                }
                            }
                        }
                    } else {
                        setters.add(m.getName());
                    }
                }
            }
        }
        for (final Map.Entry<String, Method> entry : getters.entrySet()) {
            final String fieldName = entry.getKey().substring(3);
            Method getter = null;
            // A getFooList that returns List is printed as repeated field foo; OrBuilderList
            // getters and lists of another type fall through to the checks below.
            if (fieldName.endsWith("List") && !fieldName.endsWith("OrBuilderList") && !fieldName.equals("List")) {
                getter = getters.get(entry.getKey());

                if ((getter != null) && (getter.getReturnType().equals(List.class))) {
                    printField(tn, indent, fieldName.substring(0, fieldName.length() - 4), BaseGeneratedMessage.invokeMethod(getter, message));

                    continue;
                }
            }
            // A getFooMap returning Map that is not @Deprecated is printed as field foo, one entry
            // block per map entry.
            if (fieldName.endsWith("Map") && !fieldName.equals("Map")) {
                getter = getters.get(entry.getKey());

                if ((getter != null) && (getter.getReturnType().equals(Map.class)) && (!getter.isAnnotationPresent(Deprecated.class)) && (Modifier.isPublic(getter.getModifiers()))) {
                    printField(tn, indent, fieldName.substring(0, fieldName.length() - 3), BaseGeneratedMessage.invokeMethod(getter, message));

                    continue;
                }
            }
            // A field needs a matching setter; a getXBytes getter is skipped when getX also
            // exists, so the text form is not printed twice. List and map fields skip this check
            // because they continue above.
            if ((!setters.contains("set" + fieldName)) || ((fieldName.endsWith("Bytes")) && (getters.containsKey("get" + fieldName.substring(0, fieldName.length() - 5))))) {
                continue;
            }
            getter = getters.get(entry.getKey());
            final Method hasMethod = hasMethods.get("has" + fieldName);
            if (getter != null) {
                final Object value = BaseGeneratedMessage.invokeMethod(getter, message);
                boolean print;
                // Without a has-method only non-default values print: false, 0, +0.0 (raw bits, so
                // -0.0 prints), "", empty bytes and ordinal-0 enums are left out; any other type,
                // such as Long, always prints.
                if (hasMethod == null) {
                    if ((value instanceof Boolean)) {
                        print = ((Boolean) value).booleanValue();
                    } else if ((value instanceof Integer)) {
                        print = ((Integer) value).intValue() != 0;
                    } else if ((value instanceof Float)) {
                        print = Float.floatToRawIntBits(((Float) value).floatValue()) != 0;
                    } else if ((value instanceof Double)) {
                        print = Double.doubleToRawLongBits(((Double) value).doubleValue()) != 0L;
                    } else if ((value instanceof String)) {
                        print = !value.equals("");
                    } else if ((value instanceof ByteString3)) {
                        print = !value.equals(ByteString3.EMPTY);
                    } else if ((value instanceof ProtoMessage)) {
                        // A message value prints unless it is the very object that
                        // dynamicMethod(6) returns; this is a reference comparison, not equals.
                        print = value != (BaseGeneratedMessage) ((BaseGeneratedMessage) value).dynamicMethod(6);
                    } else if ((value instanceof Enum)) {
                        print = ((Enum<?>) value).ordinal() != 0;
                    } else {
                        print = true;
                    }
                } else {
                    // A has-method decides alone, so a field that is set but holds its default
                    // value still prints.
                    print = ((Boolean) BaseGeneratedMessage.invokeMethod(hasMethod, message)).booleanValue();
                }
                if (print) {
                    printField(tn, indent, fieldName, value);
                }
            }
        }
        final UnknownFields unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.count; i++) {
                // Each unknown field is named by its tag shifted right three bits, so tag 26
                // prints as field "3"; count bounds the loop over the tags and values arrays.
                printField(tn, indent, String.valueOf(unknownFields.tags[i] >>> 3), unknownFields.values[i]);
            }
        }
    }
}
