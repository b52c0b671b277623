package app.core;

import java.util.List;

/** A configuration rule whose option is the one its text was read with. */
public class MessageImpl extends ShrinkPass {
    public MessageImpl(PassOrigin origin, PassPosition position, String path, PassText text,
                       PassRange range, PassRange insnRange, boolean collectNumbers, PassKind kind,
                       PassGroup group, PassText description, PassScope scope, boolean enabled, List keys,
                       Object unused) {
        super(origin, position, path, text, range, insnRange, collectNumbers, kind, group, description, scope, enabled, keys);
    }

    /** The option word the rule's text starts with ("-keep class A" gives "keep"); empty without text. */
    @Override
    public String getOptionName() {
        // The rule's text is held in path.
        if (path == null) {
            return "";
        }
        String text = path.trim();
        // "  -keep class A " is trimmed to "-keep class A", then loses its dash, and the word ends
        // at the first space, giving "keep".
        if (text.startsWith("-")) {
            text = text.substring(1);
        }
        // Text with no whitespace is returned whole, and "-" alone gives an empty name.
        int end = 0;
        while (end < text.length() && !Character.isWhitespace(text.charAt(end))) {
            end++;
        }
        return text.substring(0, end);
    }
}
