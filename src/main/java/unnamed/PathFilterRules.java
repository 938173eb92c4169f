/*
 * Decides whether a file path matches any rule in a list, and builds include and exclude rule sets
 * from strings. parse splits its input at the SEPARATOR entry into an include list and an exclude
 * list. parseRules turns each string into a PathRule by splitting on a decoded delimiter. matches
 * then tests a path against the rules in order, requiring every criterion a rule sets for
 * extension, name and path to hold.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public final class PathFilterRules {
    /**
     * Either array is null when parse found no strings for that side, or when parse was given
     * null.
     */
    public final PathRule[] includeRules;
    public final PathRule[] excludeRules;
    /**
     * A rule string equal to this value marks where include rules end and exclude rules begin.
     */
    public static final String SEPARATOR = StringDecoder.decode(new byte[]{});

    /**
     * Returns true at the first rule whose set criteria all pass, false if none do; rules must be
     * non-null, and a rule with no extension, name or path set never matches. Each failing check
     * skips to the next rule.
     */
    public static boolean matches(String filePath, PathRule[] rules) {
        for (PathRule rule : rules) {
            Boolean caseSensitive = (Boolean) rule.caseSensitive;
            String pathValue = (String) rule.pathValue;
            String nameValue = (String) rule.nameValue;
            File file = new File(filePath);
            String extension = (String) rule.extension;
            if ((extension == null || extension.isEmpty()) && ((nameValue == null || nameValue.isEmpty()) && (pathValue == null || pathValue.isEmpty()))) {
                continue;
            }
            if (extension != null && !extension.isEmpty()) {
                String fileName = file.getName();
                if (fileName.isEmpty()) {
                    continue;
                }
                // A name without a dot, or whose first dot is at index 0, cannot satisfy an
                // extension rule.
                if (fileName.indexOf(".") <= 0) {
                    continue;
                }
                String fileExtension = fileName.substring(fileName.lastIndexOf(StringDecoder.decode(new byte[]{})) + 1);
                // With caseSensitive true the extension must match exactly, otherwise case is
                // ignored: a rule extension JPG against a file extension jpg passes only when
                // caseSensitive is false.
                if (!fileExtension.isEmpty() && (!caseSensitive || extension.equals(fileExtension)) && extension.equalsIgnoreCase(fileExtension)) {
                } else {
                    continue;
                }
            }
            if (nameValue != null && !nameValue.isEmpty()) {
                String fileName = file.getName();
                if (fileName.isEmpty()) {
                    continue;
                }
                if (fileName.indexOf(StringDecoder.decode(new byte[]{})) > 0) {
                    // Cuts the text from the last delimiter on, so nameValue is compared against
                    // the base name only.
                    fileName = fileName.substring(0, fileName.lastIndexOf(StringDecoder.decode(new byte[]{})));
                }
                if ((Boolean) rule.nameExact) {
                    if ((!caseSensitive || fileName.equals(nameValue)) && fileName.equalsIgnoreCase(nameValue)) {
                    } else {
                        continue;
                    }
                } else {
                    // Substring match; when caseSensitive is false, only the lower-cased
                    // comparison below applies, using the default locale.
                    if (caseSensitive && !fileName.contains(nameValue)) {
                        continue;
                    }
                    Context contextObj = AppContext.context;
                    if (!fileName.toLowerCase().contains(nameValue.toLowerCase())) {
                        continue;
                    }
                }
            }
            if (pathValue != null && !pathValue.isEmpty()) {
                String currentPath = file.getPath();
                if (currentPath.isEmpty()) {
                    continue;
                }
                if ((Boolean) rule.pathExact) {
                    if ((!caseSensitive || currentPath.equals(pathValue)) && currentPath.equalsIgnoreCase(pathValue)) {
                    } else {
                        continue;
                    }
                } else if ((Boolean) rule.pathContains) {
                    if (!caseSensitive) {
                        Context contextObj = AppContext.context;
                        if (!currentPath.toLowerCase().contains(pathValue.toLowerCase())) {
                            continue;
                        }
                    }
                    if (caseSensitive && !currentPath.contains(pathValue)) {
                        continue;
                    }
                } else {
                    // Neither exact nor contains: no '/' (character 47) may follow the end of the
                    // value's first occurrence, so the match must reach into the last segment. For
                    // /sdcard/Download/a.txt, value Download starts at 8 and a slash sits at 16,
                    // so it fails; value Download/a ends at 18 with no later slash, so it passes.
                    int startIndex;
                    if (!caseSensitive) {
                        // Only this branch lowercases with Locale.US; the other case-insensitive
                        // substring checks use the default locale.
                        Locale locale = Locale.US;
                        startIndex = currentPath.toLowerCase(locale).indexOf(pathValue.toLowerCase(locale));
                    } else {
                        startIndex = currentPath.indexOf(pathValue);
                    }
                    if (startIndex == -1) continue;
                    int nextSlashIndex = currentPath.indexOf(47, pathValue.length() + startIndex);
                    if (nextSlashIndex != -1 && nextSlashIndex > startIndex) {
                        continue;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public PathFilterRules(PathRule[] include, PathRule[] exclude) {
        this.includeRules = include;
        this.excludeRules = exclude;
    }

    /**
     * Returns null for a null or empty array, otherwise one rule per string in the same order.
     * Fields are caseSensitive, pathContains, nameExact, pathExact, then optional pathValue,
     * extension and nameValue. A null or empty string, or one with fewer than four fields, keeps
     * the values PathRule(14, false) starts with.
     */
    public static PathRule[] parseRules(String[] rulesArr) {
        if (rulesArr == null || rulesArr.length == 0) {
            return null;
        }
        PathRule[] pathRules = new PathRule[rulesArr.length];
        for (int i = 0; i < rulesArr.length; i++) {
            String ruleStr = rulesArr[i];
            PathRule rule = new PathRule(14, false);
            if (ruleStr != null && !ruleStr.isEmpty()) {
                String[] arr = ruleStr.split(StringDecoder.decode(new byte[]{}));
                if (arr.length >= 4) {
                    // Boolean.parseBoolean treats any text other than true, ignoring case, as
                    // false.
                    rule.caseSensitive = Boolean.parseBoolean(arr[0]);
                    rule.pathContains = Boolean.parseBoolean(arr[1]);
                    rule.nameExact = Boolean.parseBoolean(arr[2]);
                    rule.pathExact = Boolean.parseBoolean(arr[3]);
                    if (arr.length >= 5) {
                        rule.pathValue = arr[4];
                    }
                    if (arr.length >= 6) {
                        rule.extension = arr[5];
                    }
                    if (arr.length >= 7) {
                        rule.nameValue = arr[6];
                    }
                }
            }
            pathRules[i] = rule;
        }
        return pathRules;
    }

    /**
     * Strings before the first SEPARATOR entry become include rules and the rest become exclude
     * rules. Every SEPARATOR entry is dropped, and a null element throws NullPointerException at
     * equals.
     */
    public static PathFilterRules parse(String[] allRules) {
        if (allRules == null) {
            return new PathFilterRules(null, null);
        }
        ArrayList includeList = new ArrayList();
        ArrayList excludeList = new ArrayList();
        boolean exclude = false;
        for (String rule : allRules) {
            if (rule.equals(SEPARATOR)) {
                exclude = true;
            } else if (exclude) {
                excludeList.add(rule);
            } else {
                includeList.add(rule);
            }
        }
        return new PathFilterRules(parseRules((String[]) includeList.toArray(new String[includeList.size()])), parseRules((String[]) excludeList.toArray(new String[excludeList.size()])));
    }
}
