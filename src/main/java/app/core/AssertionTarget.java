package app.core;

import java.nio.charset.StandardCharsets;

/**
 * An assertion entry with the descriptor it is for: a package prefix ("" for the unnamed package)
 * or a class descriptor; null when the entry covers all code.
 */
public class AssertionTarget {
    public final AssertionEntry entry;
    public final EncodedName value;

    public AssertionTarget(AssertionEntry entry, Attributes2 graph, Object unused) {
        this.entry = entry;
        String descriptor = null;
        // Scope 1 is all code, 2 a package, 3 a class.
        if (entry.scope == 2) {
            // Example: package a.b gives "La/b/"; the unnamed package stays "".
            descriptor = entry.value.isEmpty() ? "" : "L" + entry.value.replace('.', '/') + "/";
        } else if (entry.scope == 3) {
            // Example: class a.b.C gives "La/b/C;".
            descriptor = "L" + entry.value.replace('.', '/') + ";";
        }
        this.value = descriptor == null ? null : encode(descriptor);
    }

    // The bytes end with a 0, as in the dex string data.
    private static EncodedName encode(String descriptor) {
        byte[] text = descriptor.getBytes(StandardCharsets.UTF_8);
        // The array is one byte longer than the text, so its last byte stays 0.
        byte[] content = new byte[text.length + 1];
        System.arraycopy(text, 0, content, 0, text.length);
        // The length passed is the descriptor's UTF-16 char count, not the byte count; the two
        // differ for non-ASCII names.
        return new EncodedName(content, descriptor.length());
    }
}
