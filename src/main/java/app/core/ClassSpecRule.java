package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A keep rule's class specification: where the rule was read, the class annotations, access
 * flags, class type and names it matches, what the class must extend or implement, and the member
 * rules. Rules of each kind (BaseDescriptor3 and below) add their keyword.
 */
public abstract class ClassSpecRule {
    public final TypeDesc origin;
    public final Label position;
    public final String source;
    /** The annotations the class must carry. */
    public final List primary;
    public final Modifiers accessFlags;
    public final Modifiers negatedAccessFlags;
    public final boolean classTypeNegated;
    public final Annotations classType;
    /** The class names the rule matches. */
    public final Bindings tertiary;
    /** The annotations the super type must carry. */
    public final List extra;
    /** The class it must extend or implement; null when the rule names none. */
    public final ScopeRef scope;
    public final boolean inheritanceIsExtends;
    /** The member rules. */
    public final List children;

    public ClassSpecRule(TypeDesc origin, Label position, String source, List classAnnotations, Modifiers accessFlags,
            Modifiers negatedAccessFlags, boolean classTypeNegated, Annotations classType, Bindings classNames,
            List inheritanceAnnotations, ScopeRef inheritanceClassName, boolean inheritanceIsExtends, List memberRules) {
        this.origin = origin;
        this.position = position;
        this.source = source;
        // Null annotation lists become empty ones, so appendTo and equals need no null check for
        // them.
        this.primary = classAnnotations == null ? Collections.emptyList() : classAnnotations;
        this.accessFlags = accessFlags;
        this.negatedAccessFlags = negatedAccessFlags;
        this.classTypeNegated = classTypeNegated;
        this.classType = classType;
        this.tertiary = classNames;
        this.extra = inheritanceAnnotations == null ? Collections.emptyList() : inheritanceAnnotations;
        this.scope = inheritanceClassName;
        this.inheritanceIsExtends = inheritanceIsExtends;
        // memberRules is kept as given and may be null; appendTo checks for that.
        this.children = memberRules;
    }

    public boolean hasScope() {
        return scope != null;
    }

    /** The kind, names and base of the specification as a rule's text has them. */
    public StringBuilder appendTo(StringBuilder builder) {
        // Writes annotations, '!', class type, names, base, then members; e.g. "@A !class a.B,a.C
        // extends a.D { m; }".
        for (Object annotation : primary) {
            builder.append('@').append(annotation).append(' ');
        }
        if (classTypeNegated) {
            builder.append('!');
        }
        if (classType != null) {
            builder.append(classType).append(' ');
        }
        if (tertiary != null) {
            // Names are joined with commas and no spaces.
            String separator = "";
            for (Object name : tertiary.items) {
                builder.append(separator).append(name);
                separator = ",";
            }
        }
        if (hasScope()) {
            builder.append(inheritanceIsExtends ? " extends " : " implements ");
            // Super type annotations are written only when the rule names a class to extend or
            // implement.
            for (Object annotation : extra) {
                builder.append('@').append(annotation).append(' ');
            }
            builder.append(scope);
        }
        if (children != null && !children.isEmpty()) {
            builder.append(" {");
            for (Object member : children) {
                builder.append(' ').append(member).append(';');
            }
            builder.append(" }");
        }
        return builder;
    }

    /** The types and patterns the rule mentions. */
    public Iterable<ChildElement> allChildren() {
        // Always empty as written here.
        return Collections.emptyList();
    }

    @Override
    public boolean equals(Object object) {
        // instanceof admits subclasses, so rules of different kinds with the same parts compare
        // equal.
        if (!(object instanceof ClassSpecRule)) {
            return false;
        }
        ClassSpecRule other = (ClassSpecRule) object;
        // origin, position and source are left out, so one rule read from two places is equal.
        return classTypeNegated == other.classTypeNegated && inheritanceIsExtends == other.inheritanceIsExtends
                && Objects.equals(primary, other.primary) && Objects.equals(accessFlags, other.accessFlags)
                && Objects.equals(negatedAccessFlags, other.negatedAccessFlags) && Objects.equals(classType, other.classType)
                && Objects.equals(tertiary, other.tertiary) && Objects.equals(extra, other.extra)
                && Objects.equals(scope, other.scope) && Objects.equals(children, other.children);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal rules always have equal hashes.
        return Objects.hash(primary, accessFlags, negatedAccessFlags, classTypeNegated, classType, tertiary, extra, scope,
                inheritanceIsExtends, children);
    }

    @Override
    public String toString() {
        return appendTo(new StringBuilder()).toString();
    }
}
