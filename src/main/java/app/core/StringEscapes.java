/*
 * Static string helpers for reading escaped literals. They provide patterns for unicode, octal and
 * char escapes and for line continuations, a literal non-regex replace, newline normalizing and
 * delimiter stripping. unescapeUnicode and unescapeLineContinuation run Groovy's replaceAll with
 * their pattern and a replacer object, and skip that call when the string has no backslash.
 */
package app.core;

import java.util.Map;
import java.util.regex.Pattern;

import org.codehaus.groovy.runtime.StringGroovyMethods;

public class StringEscapes {

    /**
     * In each pattern, group 1 captures the backslashes in front of the escape, so the replacer
     * gets their count along with the escape itself.
     */
    public static final Pattern UNICODE_ESCAPE = Pattern.compile("(\\\\*)\\\\u([0-9abcdefABCDEF]{4})");
    /**
     * Matches one to three octal digits, the first of three being 0-3, so the largest three-digit
     * escape is 377.
     */
    public static final Pattern OCTAL_ESCAPE = Pattern.compile("(\\\\*)\\\\([0-3]?[0-7]?[0-7])");
    public static final Pattern CHAR_ESCAPE = Pattern.compile("(\\\\*)\\\\([btnfrs\"'])");
    public static final Pattern LINE_CONTINUATION = Pattern.compile("(\\\\*)\\\\\r?\n");
    /**
     * Maps each escape letter to its char; s stands for a space.
     */
    public static final Map<Character, Character> ESCAPE_MAP = MapUtils2.mapOf12('b', '\b', 't', '\t', 'n', '\n', 'f', '\f', 'r', '\r', 's', ' ');

    /**
     * null counts as not odd.
     */
    public static boolean isOddLength(final String self) {
        return self != null && (self.length() % 2 == 1);
    }

    /**
     * Replaces every non-overlapping occurrence of oldText, scanning left to right, without regex.
     * It returns self itself when self is null or empty, when oldText is empty, or when there is
     * no match.
     */
    public static String replaceLiteral(final String self, final String oldText, final String newText) {
        if (self == null || self.length() == 0 || oldText.length() == 0) {
            return self;
        }

        // find index of target string, return if not found
        int currentIndex = 0;
        int oldText2index = self.indexOf(oldText, currentIndex);
        if (oldText2index == -1) {
            return self;
        }

        // Leaves room for 16 growths of the text. A 100-char self, replacing 2 chars with 5, gets
        // 100 + 16 * 3 = 148. A shrinking replacement gets just 100.
        final int initialCapacity = self.length() + (16 * Math.max(newText.length() - oldText.length(), 0));
        final StringBuilder result = new StringBuilder(initialCapacity);
        while (oldText2index != -1) {
            result.append(self, currentIndex, oldText2index).append(newText);
            // The search resumes after the match, so replacing "aa" with "b" in "aaa" gives "ba".
            currentIndex = oldText2index + oldText.length();
            oldText2index = self.indexOf(oldText, currentIndex);
        }
        result.append(self, currentIndex, self.length());
        return result.toString();
    }

    public static boolean matchesPattern(final String self, final Pattern pattern) {
        // matches requires the whole string to fit the pattern, not just a part of it.
        return pattern.matcher(self).matches();
    }

    public static String normalizeNewlines(final String self) {
        return replaceLiteral(self, "\r\n", "\n");
    }

    public static String unescapeUnicode(final String self) {
        if (self.contains("\\")) {
            return StringGroovyMethods.replaceAll(self, UNICODE_ESCAPE, new UnicodeEscapeReplacer(null, null));
        }
        return self;
    }

    public static String unescapeLineContinuation(final String self) {
        if (self.contains("\\")) {
            return StringGroovyMethods.replaceAll(self, LINE_CONTINUATION, new LineContinuationReplacer(null, null));
        }
        return self;
    }

    public static String stripDelimiters(final String string, final int delimLength) {
        final int length = string.length();
        // Removes delimLength chars from each end, so "'''abc'''" with 3 gives "abc". A string
        // exactly twice delimLength long gives an empty result.
        return (length == (delimLength << 1)) ? "" : string.substring(delimLength, length - delimLength);
    }
}
