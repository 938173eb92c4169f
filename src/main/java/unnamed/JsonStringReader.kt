/*
 * Reads JSON tokens straight from an in-memory string by moving a shared position index through
 * source, where -1 marks a reader with no valid position. Each scanning method skips space,
 * newline, carriage return and tab, looks at the next character, and writes the advanced position
 * back. Calls must therefore come in reading order.
 */
package unnamed

open class JsonStringReader(final override val source: String) : JsonReader() {
  override fun skipWhitespace(): Int {
    var pos = position
    if (pos == -1) return pos
    while (pos < source.length) {
      val c = source[pos]
      if (c != ' ' && c != '\n' && c != '\r' && c != '\t') break
      ++pos
    }
    position = pos
    return pos
  }

  override fun hasNext(): Boolean {
    var currentPosition = position
    if (currentPosition == -1) return false
    while (currentPosition < source.length) {
      val c = source[currentPosition]
      if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
        position = currentPosition
        // Position stops on the first non-whitespace character without consuming it, so the next
        // read starts there.
        return JsonReader.canStartValue(c)
      }
      ++currentPosition
    }
    position = currentPosition
    return false
  }

  /**
   * Maps any index at or past the end to -1, e.g. index 5 in a five-character source gives -1.
   */
  final override fun validIndex(index: Int): Int = if (index < source.length) index else -1

  final override fun consumeIfNameEquals(name: String, reportPathDirectly: Boolean): String? {
    val savedPosition = position
    try {
      // Succeeds only when the next token has code 6 and its name equals name. A token of code 5
      // must then follow, and the name read after it is returned.
      if (nextNonWhitespace() != 6.toByte() || readName(reportPathDirectly) != name) {
        return null
      }

      popped = null

      if (nextNonWhitespace() != 5.toByte()) {
        return null
      }
      return readName(reportPathDirectly)
    } finally {
      // This only peeks, so the reading position is always restored.
      position = savedPosition
      popped = null
    }
  }

  override fun nextNonWhitespace(): Byte {
    var currentPosition = position
    while (currentPosition != -1 && currentPosition < source.length) {
      val c = source[currentPosition++]
      if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
        position = currentPosition
        return toToken(c)
      }
    }
    // Position becomes source.length even if it was -1, so later reads see end of input.
    position = source.length
    // End of input.
    return 10
  }

  override fun expect(expected: Char) {
    var currentPosition = position
    if (currentPosition == -1) {
      throwExpected(expected)
    }
    while (currentPosition < source.length) {
      val c = source[currentPosition++]
      if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
        position = currentPosition
        if (c != expected) {
          throwExpected(expected)
        }
        return
      }
    }
    // Running out of input leaves position at -1 before the error is thrown.
    position = -1
    throwExpected(expected)
  }

  final override fun nextQuotedString(): String {
    expect('"')
    val start = position
    val end = source.indexOf('"', start)
    if (end == -1) {
      unterminatedString()
      val pos = position
      throwSyntaxError(
          "Expected quotation mark '\"', but had '${if (pos == source.length || pos < 0) "EOF" else source[pos]}' instead",
          pos)
    }
    // Any backslash hands the whole string to slowPathString. Otherwise a plain substring is
    // returned: for source "ab" in quotes at position 0, expect moves position to 1, end is 3, the
    // result is ab and position becomes 4.
    for (i in start until end) {
      if (source[i] == '\\') {
        return slowPathString(source, position, i)
      }
    }
    position = end + 1
    return source.substring(start, end)
  }
}
