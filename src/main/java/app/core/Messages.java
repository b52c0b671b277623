/*
 * Looks up localized strings for one command in a resource bundle, trying the key prefixed with
 * the command's dot-qualified name before the bare key. It falls back to the caller's default when
 * neither exists or when the bundle is absent or has no keys. Keys are read once at construction
 * into an insertion-ordered set, and each lookup checks that set before asking the bundle. Arrays
 * come from a base key followed by numbered keys key.0, key.1 and on, and the static helpers join
 * the string forms of any values.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.stream.Collectors;

public class Messages {

    public final CommandSpec spec;
    public final String baseName;
    public final ResourceBundle bundle;
    public final Set<String> keys;

    public Messages(CommandSpec spec, String baseName, ResourceBundle bundle) {
        this.spec = Objects.requireNonNull(spec, "CommandSpec");
        this.baseName = baseName;
        this.bundle = bundle;
        this.keys = (bundle == null)
            ? Collections.emptySet()
            : Collections.list(bundle.getKeys())
                .stream()
                .collect(Collectors.toCollection(LinkedHashSet::new));
        // The debug log line is written only when a bundle is given.
        if (bundle != null)
            LogLevel2.log(LogLevel2.DEBUG, new MessageSink(),
                    "Created Messages from resourceBundle[base=%s] for command '%s' (%s)%n",
                    baseName, spec.name(), spec);
    }

    public String getString(final String key, final String defaultIfAbsent) {
        // Returns defaultIfAbsent when there is no bundle or when neither key exists.
        if (isEmpty()) return defaultIfAbsent;
        final String prefix = spec.qualifiedName(".");

        // For a command qualified as "top.sub" and the key "usage", "top.sub.usage" is tried
        // first, then "usage".
        final String fully = prefix + "." + key;
        if (keys.contains(fully)) {
            return bundle.getString(fully);
        }
        // key without command prefix
        if (keys.contains(key)) {
            return bundle.getString(key);
        }
        return defaultIfAbsent;
    }

    public String[] getStringArray(final String key, final String[] defaultIfAbsent)
    {
         if (isEmpty()) return defaultIfAbsent;
         final String prefix = spec.qualifiedName(".");

         List<String> result = new ArrayList<String>();
         // collectKeys returns the list it was given, so tempResult and result are the same list
         // here.
         List<String> tempResult = collectKeys(bundle, TextJoiner.join(prefix,".",key), keys, result);

         // Prefixed values win outright; the bare key is tried only when no prefixed or numbered
         // prefixed key exists, and that list is still empty then.
         if (!result.isEmpty())
             return result.toArray(new String[0]);

         tempResult = collectKeys(bundle, key, keys, tempResult);

         if (!tempResult.isEmpty())
             return tempResult.toArray(new String[0]);

        return defaultIfAbsent;
    }

    public static List<String> collectKeys(ResourceBundle bundle, String prefix, Set<String> keys, List<String> out)
    {
        // The base key's value comes first, then key.0, key.1 and on, stopping at the first
        // missing index; keys usage, usage.0 and usage.2 give two values.
        if (keys.contains(prefix))
            out.add(bundle.getString(prefix));

        int i = 0;
        while (true)
        {
            String indexedKey = prefix + "." + i;

            if (!keys.contains(indexedKey))
                break;

            out.add(bundle.getString(indexedKey));
            i++;
        }
        return out;
    }

    public boolean isEmpty() { return this.bundle == null || this.keys.isEmpty(); }

    /** The parts' texts, one after another: concat("a", 1, "b") gives "a1b". */
    public static String concat(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) text.append(part);
        return text.toString();
    }

    public static String build(Object... parts) {
        return concat(parts);
    }

    /**
     * Same as concat; no placeholders are interpreted.
     */
    public static String format(Object... parts) {
        return concat(parts);
    }
}
