/*
 * Stores each rule's replacement and tag under one compiled Pattern key, keeping insertion order.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PatternRules {
    public Map<Pattern, String> replacements = new LinkedHashMap<>();
    public Map<Pattern, String> tags = new LinkedHashMap<>();

    public PatternRules addRule(String from, String to, String tag) {
        // Pattern has no value equality, so adding one regex twice makes two separate keys.
        Pattern key = Pattern.compile(from);
        this.replacements.put(key, to);
        this.tags.put(key, tag);
        return this;
    }
}
