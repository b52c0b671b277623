/*
 * Holds an annotation's type, its named member values in the order they were first added, and
 * visible, inherited and flag settings. The member map is only created by addMember or putMember,
 * so getMember and getMembers treat a null map as having no members. describe builds "@", the
 * type's description, and a parenthesised list of "name: value" pairs joined by ", ", and toString
 * adds that text in brackets after the inherited string.
 */
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AnnotationNode extends PositionedVisitor {
    public final Key2 type;
    /**
     * Null until the first member is added; the LinkedHashMap keeps describe's output in insertion
     * order.
     */
    public Map<String, Options3> members;

    public boolean visible = false;
    public boolean inherited = false;
    /**
     * 1023 sets the low ten bits, so any flag made only of those bits tests true until this is
     * changed.
     */
    public int flags = 1023;

    public void addMember(String name, Options3 options) {
        if (members == null) members = new LinkedHashMap<String, Options3>();
        // Only a name already mapped to a non-null value is rejected; putMember instead overwrites
        // without checking.
        Options3 old = members.get(name);
        if (old != null) {
            throw new TransformException(String.format(
                    "Annotation member %s has already been added", name));
        }
        members.put(name, options);
    }

    public void putMember(String name, Options3 options) {
        if (members == null) members = new LinkedHashMap<String, Options3>();
        members.put(name, options);
    }

    public AnnotationNode(Key2 type) {
        this.type = type;
    }

    public Key2 getClassNode() {
        return type;
    }

    @Override
    public String describe() {
        StringBuilder sb = new StringBuilder();
        if (members != null) {
            boolean first = true;
            for (Map.Entry<String, Options3> e : members.entrySet()) {
                if (first) {
                    first = false;
                } else {
                    sb.append(", ");
                }
                sb.append(e.getKey());
                sb.append(": ");
                // For members a and b whose values describe as 1 and 2, and a type that describes
                // as T, the result is "@T(a: 1, b: 2)".
                sb.append(e.getValue().describe());
            }
        }
        return TextUtil.newBuilderWithString("@")
                .append(type.describe()).append("(")
                .append(sb).append(")")
                .toString();

    }
    public Options3 getMember(String key) {
        if (members == null) return null;
        return members.get(key);
    }

    public Map<String, Options3> getMembers() {
        if (members == null) {
            // An empty node gets an immutable empty map; otherwise the live map is returned, so a
            // caller's changes to it change this node.
            return Collections.emptyMap();
        }
        return members;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isInherited() {
        return inherited;
    }

    public boolean hasFlag(int flag) {
        // True only when every bit of flag is set: with the default 1023, hasFlag(4) is true and
        // hasFlag(1024) is false.
        return (flags & flag) == flag;
    }

    public String toString() {
        return super.toString() + "[" + describe() + "]";
    }


}
