/*
 * Models one declaration modifier as a token code, the flag bit that MODIFIER_CODES maps it to,
 * and its source text. Construction looks up the flag and rejects any code whose mapped flag
 * counts as false. Equality and hashing use code, text and annotation node, but not the flag.
 */
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.codehaus.groovy.runtime.DefaultGroovyMethods;

public class AccessModifier extends ModifierNode {
    /**
     * Maps each modifier token code to its flag bit; the LinkedHashMap keeps insertion order, and
     * the wrapper makes the table read-only.
     */
    public static final Map<Integer, Integer> MODIFIER_CODES =
            Collections.unmodifiableMap(new LinkedHashMap() {{
                this.put(-999, 0);
                this.put(8, 0);
                this.put(12, 0);

                this.put(36, 256);
                this.put(47, 32);
                this.put(51, 128);

                this.put(54, 64);
                this.put(41, 1);
                this.put(40, 4);

                this.put(39, 2);
                this.put(43, 8);

                this.put(14, 1024);

                this.put(27, 16);
                this.put(44, 2048);

                this.put(22, 0);
            }});
    public Integer code;
    public Integer flag;
    public String text;
    public boolean matchesUnset;
    public AnnotationNode annotationNode;

    public AccessModifier(Integer code, String text) {
        this.code = code;
        Integer modifierFlag = MODIFIER_CODES.get(code);
        this.flag = modifierFlag;
        // Records whether the code is the -999 entry, which isUnset also tests.
        matchesUnset = -999 == code.intValue();

        // Groovy truthiness treats a null Integer and 0 as false, so a code missing from the table
        // or mapped to 0 is rejected. For example, code 41 maps to 1 and passes.
        if (!DefaultGroovyMethods.asBoolean((Object) flag)) {
            throw new IllegalArgumentException("Unsupported modifier type: " + code);
        }

        this.text = text;
    }

    public AccessModifier(AnnotationNode annotationNode, String text) {
        this(Integer.valueOf(-999), text);
        this.annotationNode = annotationNode;

        if (!DefaultGroovyMethods.asBoolean(annotationNode)) {
            throw new IllegalArgumentException("annotationNode can not be null");
        }

    }

    @Override
    public String getModifierText() {
        return text;
    }

    public boolean isUnset() {
        // Objects.equals compares by value and does not fail on a null code.
        return Objects.equals(Integer.valueOf(-999), code);
    }

    public boolean isSpecialModifier() {
        // True only for codes 41, 40 and 39, whose table flags are 1, 4 and 2.
        return Objects.equals(Integer.valueOf(41), code) ||
                Objects.equals(Integer.valueOf(40), code) ||
                Objects.equals(Integer.valueOf(39), code);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            // Exact class comparison, so an instance of a subclass is never equal to an
            // AccessModifier.
            if (AccessModifier.class == otherClass) {
                AccessModifier modifier = (AccessModifier) other;
                return Objects.equals(this.code, modifier.code)
                        && Objects.equals(this.text, modifier.text)
                        && Objects.equals(this.annotationNode, modifier.annotationNode);
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal modifiers hash alike.
        return Objects.hash(this.code, this.text, this.annotationNode);
    }

    @Override
    public String toString() {
        return this.text;
    }
}
