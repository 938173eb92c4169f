package unnamed;

import android.text.TextUtils;

/** Represents a SubStation Format line. */
public final class SubtitleFormat {

  public int startIndex;
  public int endIndex;
  public int styleIndex;
  public int textIndex;
  public int formatSize;

  /**
   * Constructs an instance with the given format elements.
   *
   * @param startTimeIndex Index of the start time, or -1 if not present.
   * @param endTimeIndex Index of the end time, or -1 if not present.
   * @param styleIndex Index of the style, or -1 if not present.
   * @param textIndex Index of the text.
   * @param formatSize Number of fields that the Format line contains.
   */
  public SubtitleFormat(
      int startTimeIndex, int endTimeIndex, int styleIndex, int textIndex, int formatSize) {
    this.startIndex = startTimeIndex;
    this.endIndex = endTimeIndex;
    this.styleIndex = styleIndex;
    this.textIndex = textIndex;
    this.formatSize = formatSize;
  }

  public SubtitleFormat() {
  }

  /**
   * Gets the format for a Dialogue line.
   *
   * @param formatLine A string starting with "Format:" which contains the comma-separated format
   *     fields
   * @return Extracted format information, or null if the format is invalid
   */
  public static SubtitleFormat parseFormatLine(String formatLine) {
    Checks.checkArgument(formatLine.startsWith("Format:"));
    String[] fields = TextUtils.split(formatLine.substring(7), ",");
    int startTimeIndex = -1;
    int endTimeIndex = -1;
    int styleIndex = -1;
    int textIndex = -1;
    for (int i = 0; i < fields.length; i++) {
      switch (EventArgumentSource.toLowerInvariant(fields[i].trim())) {
        case "start":
          startTimeIndex = i;
          break;
        case "end":
          endTimeIndex = i;
          break;
        case "style":
          styleIndex = i;
          break;
        case "text":
          textIndex = i;
          break;
        default:
          break;
      }
    }
    return (startTimeIndex != -1 && endTimeIndex != -1 && textIndex != -1)
        ? new SubtitleFormat(startTimeIndex, endTimeIndex, styleIndex, textIndex, fields.length)
        : null;
  }

  /**
   * Gets the format for a Dialogue line.
   *
   * @param formatLine A string starting with "Format:" which contains the comma-separated format
   *     fields
   * @return Extracted format information, or null if the format is invalid
   */
  public static SubtitleFormat fromFormatLine(String formatLine) {
    Ensure.checkArgument(formatLine.startsWith("Format:"));
    String[] fields = TextUtils.split(formatLine.substring(7), ",");
    int startTimeIndex = -1;
    int endTimeIndex = -1;
    int styleIndex = -1;
    int textIndex = -1;
    for (int i = 0; i < fields.length; i++) {
      switch (EventArgumentSource.toLowerInvariant(fields[i].trim())) {
        case "start":
          startTimeIndex = i;
          break;
        case "end":
          endTimeIndex = i;
          break;
        case "style":
          styleIndex = i;
          break;
        case "text":
          textIndex = i;
          break;
        default:
          break;
      }
    }
    return (startTimeIndex != -1 && endTimeIndex != -1 && textIndex != -1)
        ? new SubtitleFormat(startTimeIndex, endTimeIndex, styleIndex, textIndex, fields.length)
        : null;
  }

  /**
   * Gets the format for a Dialogue line.
   *
   * @param formatLine A string starting with "Format:" which contains the comma-separated format
   *     fields
   * @return Extracted format information, or null if the format is invalid
   */
  public static SubtitleFormat parseFormatString(String formatLine) {
    StringUtil.checkArgument(formatLine.startsWith("Format:"));
    String[] fields = TextUtils.split(formatLine.substring(7), ",");
    int startTimeIndex = -1;
    int endTimeIndex = -1;
    int styleIndex = -1;
    int textIndex = -1;
    for (int i = 0; i < fields.length; i++) {
      switch (EventArgumentSource.toLowerInvariant(fields[i].trim())) {
        case "start":
          startTimeIndex = i;
          break;
        case "end":
          endTimeIndex = i;
          break;
        case "style":
          styleIndex = i;
          break;
        case "text":
          textIndex = i;
          break;
        default:
          break;
      }
    }
    return (startTimeIndex != -1 && endTimeIndex != -1 && textIndex != -1)
        ? new SubtitleFormat(startTimeIndex, endTimeIndex, styleIndex, textIndex, fields.length)
        : null;
  }

  /**
   * Checks the stored values against the flag groups held in {@link #startIndex}. Each 3-bit
   * group accepts greater (1), equal (2) or smaller (4) results of one comparison.
   *
   * @return True if every set flag group accepts its comparison result, false otherwise.
   */
  public boolean matchesFlags() {
    int flags = startIndex;
    if ((flags & 0x007) != 0) {
      int actual = textIndex;
      int expected = endIndex;
      if (((actual > expected ? 1 : actual == expected ? 2 : 4) & flags) == 0) {
        return false;
      }
    }
    if ((flags & 0x070) != 0) {
      int actual = textIndex;
      int expected = styleIndex;
      if (((actual > expected ? 1 : actual == expected ? 2 : 4) << 4 & flags) == 0) {
        return false;
      }
    }
    if ((flags & 0x700) != 0) {
      int actual = formatSize;
      int expected = endIndex;
      if (((actual > expected ? 1 : actual == expected ? 2 : 4) << 8 & flags) == 0) {
        return false;
      }
    }
    if ((flags & 0x7000) != 0) {
      int actual = formatSize;
      int expected = styleIndex;
      if (((actual > expected ? 1 : actual == expected ? 2 : 4) << 12 & flags) == 0) {
        return false;
      }
    }
    return true;
  }
}
