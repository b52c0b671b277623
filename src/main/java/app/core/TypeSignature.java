/*
 * Holds a signature string with its type arguments, and of builds one with an empty argument list.
 */
package app.core;

import java.util.List;

public class TypeSignature {
    public final List<TypeArgument> typeArguments;
    public final String signature;

    public TypeSignature(String string, List<TypeArgument> list) {
        this.signature = string;
        this.typeArguments = list;
    }

    public static TypeSignature of(String string) {
        return new TypeSignature(string, ActionMerger.emptyList());
    }

    /**
     * Returns false when there is no angle bracket. Otherwise it returns true when the '<' and '>'
     * counts differ or the '<' count differs from the argument list size. List<String> with one
     * argument gives false, the same string built through of gives true, and so does Map<K with
     * one argument.
     */
    public final boolean isGeneric() {
        if (this.signature.contains("<") || this.signature.contains(">")) {
            int opening = 0;
            int closing = 0;
            for (int i = 0; i < this.signature.length(); ++i) {
                char ch = this.signature.charAt(i);
                if (ch == '<') {
                    ++opening;
                }
                if (ch != '>') continue;
                ++closing;
            }
            if (opening != closing || opening != this.typeArguments.size()) return true;
            return false;
        }
        return false;
    }
}
