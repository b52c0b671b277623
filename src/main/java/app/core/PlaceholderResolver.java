/*
 * Expands ${prefix...} placeholders using providers keyed by prefix, tried in insertion order. For
 * each prefix, resolveRecursive finds each start of the key, matches the closing brace while
 * honouring nesting and backslash escapes, and splits off a ":-" default. It then splices in a
 * cached value, the provider's value or the recursively resolved default. keysInProgress catches
 * cycles and replacements caches results for the whole call. substitute and resolve return the
 * input untouched when it is null or the config has substitution turned off.
 */
package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class PlaceholderResolver {
    public final StepStack config;
    public final Map<String, ProviderEntry> providers = new LinkedHashMap<>();

    public final String resolveRecursive(String input, Set<String> keysInProgress, Map<String, String> replacements) {
        if (input == null) {
            return null;
        }
        String result = input;
        Iterator<String> it = this.providers.keySet().iterator();
        while (it.hasNext()) {
            String prefix = it.next();
            ProviderEntry provider = this.providers.get(prefix);
            // The key is "${" plus the prefix, e.g. "${env:"; the empty prefix gives plain "${".
            String key = Strings.concat("${", prefix);
            int start = 0;
            while (true) {
                int codePoint;
                int end = -1;
                int escapedIdx = -1;
                int dollarCount = 0;
                int i = start;
                // Finds the next full key from start. A "$" opens a candidate only if it is not
                // the second of a "$$" pair: in "$${x}" the first "$" opens a candidate and the
                // second cancels it and resets the count, so the text is skipped. A mismatch with
                // the key drops the candidate, and reaching the end gives -1.
                while (true) {
                    if (i >= result.length()) {
                        escapedIdx = -1;
                        break;
                    }
                    codePoint = result.codePointAt(i);
                    if (codePoint == 36) {
                        escapedIdx = dollarCount > 0 ? -1 : i;
                        dollarCount ^= 1;
                    } else {
                        dollarCount = 0;
                    }
                    if (escapedIdx != -1 && codePoint != key.codePointAt(i - escapedIdx)) {
                        escapedIdx = -1;
                    }
                    if (escapedIdx != -1 && i - escapedIdx == key.length() - 1) {
                        break;
                    }
                    i += Character.charCount(codePoint);
                }
                int startIndex = escapedIdx;
                if (startIndex < 0) {
                    break;
                }
                // Depth starts at 1 for the key's own "{"; unescaped "{" adds one and "}" takes
                // one away, and a backslash escapes only the next character. In "${a{b}c}" the
                // last "}" closes the placeholder.
                int brace = 1;
                boolean found = false;
                int j = startIndex + key.length();
                while (true) {
                    int codePoint2 = j;
                    if (codePoint2 >= result.length()) {
                        break;
                    }
                    int codePoint3 = result.codePointAt(codePoint2);
                    if (codePoint3 == 92) {
                        found = !found;
                    } else {
                        if (codePoint3 == 123) {
                            if (!found) {
                                brace++;
                            }
                        } else if (codePoint3 == 125) {
                            if (!found) {
                                brace--;
                            }
                            if (brace == 0) {
                                end = codePoint2;
                                break;
                            }
                        }
                        found = false;
                    }
                    j = codePoint2 + Character.charCount(codePoint3);
                }
                // With no closing brace, the scan stops if nothing follows the key. Otherwise the
                // last character counts as the closing position: in "${sys:abc" the name read is
                // "ab" and the whole string is replaced.
                int endIndex = end;
                if (endIndex < 0) {
                    if (startIndex + key.length() >= result.length()) {
                        break;
                    }
                    endIndex = result.length() - 1;
                }
                String value = result.substring(startIndex + key.length(), endIndex);
                // "${env:HOME:-/tmp}" gives the placeholder HOME and the default /tmp.
                int defaultsIndex = value.indexOf(":-");
                String placeholder = defaultsIndex >= 0 ? value.substring(0, defaultsIndex) : value;
                // The provider is asked before the cycle check, but a cached value takes
                // precedence over its answer.
                String resolvedValue = replacements.containsKey(key + placeholder) ? replacements.get(key + placeholder) : provider.resolve(placeholder);
                // A key already in progress with no cached value means it is being resolved inside
                // its own default: in "${a:-${a}}", if a resolves to null, the inner ${a} throws.
                if (keysInProgress.contains(key + placeholder) && !replacements.containsKey(key + placeholder)) {
                    throw new CircularReferenceException(Messages.concat("Lookup '", key, placeholder, "' has a circular reference."));
                }
                keysInProgress.add(key + placeholder);
                if (resolvedValue == null && defaultsIndex >= 0) {
                    resolvedValue = resolveRecursive(value.substring(defaultsIndex + 2), keysInProgress, replacements);
                }
                // Null results are cached too, so later occurrences in this call skip the
                // provider.
                replacements.put(key + placeholder, resolvedValue);
                // A placeholder spanning the whole input that resolves to null makes the result
                // null rather than the text "null".
                if (resolvedValue == null && startIndex == 0 && endIndex == result.length() - 1) {
                    return null;
                }
                result = result.substring(0, startIndex) + resolvedValue + result.substring(endIndex + 1);
                // Resumes after the spliced value, so it is not rescanned for this prefix; a null
                // is spliced as "null", four characters long. Later prefixes still scan the whole
                // result from the beginning.
                start = startIndex + (resolvedValue == null ? 4 : resolvedValue.length());
            }
        }
        // Only after every prefix is done does each "$$" collapse to "$", so escaped placeholders
        // survive all passes.
        return result.replace("$$", "$");
    }

    public PlaceholderResolver(StepStack ctx) {
        this.config = ctx;
        this.providers.put("sys:", new SystemProvider(this));
        this.providers.put("env:", new EnvProvider(this));
        this.providers.put("bundle:", new MessageLookup(this, ctx));
        // Put last, so the bare "${" pass runs after the prefixed forms have been replaced.
        this.providers.put("", new ParamResolver(this, ctx));
    }

    public String substitute(String input) {
        return (input == null || !config.substitutionEnabled()) ? input : resolveRecursive(input, new HashSet<>(), new HashMap<>());
    }

    public String resolve(String input) {
        return (input == null || !config.substitutionEnabled()) ? input : resolveRecursive(input, new HashSet<>(), new HashMap<>());
    }

    /**
     * Null and empty arrays come back as they are; otherwise a new array is filled and the input
     * is not changed.
     */
    public String[] resolveArray(String[] input) {
        if (input == null || input.length == 0) {
            return input;
        }
        String[] result = new String[input.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = resolve(input[i]);
        }
        return result;
    }
}
