/*
 * Builds a Java-source style type string in returnBuffer from signature events. Class names have
 * '/' turned into '.', type arguments open with '<' and are separated by ', ', wildcards become '?
 * extends ' or '? super ', and array dimensions become '[]'. nestingDepth and arrayDepth are bit
 * stacks: doubling pushes a level, halving pops one, and the low bit holds the current level's
 * flag. pendingPrefix is written before the next class name and then cleared.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SignatureBuilder extends Config {
    /**
     * Maps a descriptor character to its primitive keyword, such as 'I' to int; the map cannot be
     * modified.
     */
    public static final Map PRIMITIVE_NAMES;
    public int arrayDepth;
    public boolean hasFormals;
    public boolean hasInterfaces;
    public boolean hasSuperclass;
    public boolean inInnerClass;
    public StringBuilder formalBuffer;
    public StringBuilder exceptionBuffer;
    public int nestingDepth;
    public String pendingPrefix = "";
    public final StringBuilder returnBuffer;

    public SignatureBuilder() {
        this(new StringBuilder());
    }

    public SignatureBuilder(StringBuilder sb) {
        super(2);
        this.returnBuffer = sb;
    }

    public final void throwLateinitError(String internalName) {
        boolean owns = false;
        boolean isObject = "java/lang/Object".equals(internalName);
        // The name is skipped only when it is java/lang/Object, no '<' is open at this level and
        // hasInterfaces is false.
        if (!isObject || !(this.nestingDepth % 2 == 0 && !this.hasInterfaces)) {
            owns = true;
        }
        if (owns) {
            this.returnBuffer.append(this.pendingPrefix).append(internalName.replace('/', '.'));
        }
        this.pendingPrefix = "";
        // Pushes a fresh level for this class's own type arguments, with no '<' open yet.
        this.nestingDepth *= 2;
    }

    // arrayDepth is a bit stack: each set low bit stands for one array dimension of the current type.
    public final void writeArrayBrackets() {
        // With arrayDepth 11 (binary 1011), the loop writes [] twice and stops at 2, the first
        // clear bit.
        if (this.arrayDepth % 2 != 0) {
            do {
                this.arrayDepth /= 2;
                this.returnBuffer.append("[]");
            } while (this.arrayDepth % 2 != 0);
        } else {
            this.arrayDepth /= 2;
        }
    }

    public final SignatureBuilder writeTypeArgument(char wildcard) {
        // A clear low bit means no argument has been written at this level yet: depth 4 becomes 5
        // and '<' is written, and the next call at 5 writes ', '.
        if (this.nestingDepth % 2 == 0) {
            this.nestingDepth++;
            this.returnBuffer.append('<');
        } else {
            this.returnBuffer.append(", ");
        }
        if (wildcard == '+') {
            this.returnBuffer.append("? extends ");
        } else if (wildcard == '-') {
            this.returnBuffer.append("? super ");
        }
        // Each type argument gets its own array level, pushed as a clear bit.
        pushArrayLevel();
        return this;
    }

    public final void writeInnerClass(String name) {
        // Closes the outer argument list if one was opened, then swaps its level for a fresh one:
        // depth 5 writes '>', drops to 2, then becomes 4.
        if (this.nestingDepth % 2 != 0) {
            this.returnBuffer.append('>');
        }
        this.nestingDepth /= 2;
        this.returnBuffer.append('.');
        this.returnBuffer.append(this.pendingPrefix).append(name.replace('/', '.'));
        this.pendingPrefix = "";
        this.nestingDepth *= 2;
    }

    public final void pushArrayLevel() {
        this.arrayDepth *= 2;
    }

    static {
        Map m = new HashMap();
        m.put('Z', "boolean");
        m.put('B', "byte");
        m.put('C', "char");
        m.put('S', "short");
        m.put('I', "int");
        m.put('J', "long");
        m.put('F', "float");
        m.put('D', "double");
        m.put('V', "void");
        PRIMITIVE_NAMES = Collections.unmodifiableMap(m);
    }
}
