package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Base of builders of a method as a class model holds it: kind, owner, parameters, return and
 * exception types, annotations, modifiers, generic signature, body and where it comes from.
 */
public abstract class MethodModelBuilder {
    public int kind;
    /** Access flags set directly; buildFlags() adds the bits of the modifiers. */
    public int flags;
    public Object owner;
    public final List params = new ArrayList();
    public Object returnType;
    public final List exceptions = new ArrayList();
    public final List annotations = new ArrayList();
    /**
     * Insertion-ordered set: a modifier added twice counts once, and the order of adding is kept.
     */
    public final Set modifiers = new LinkedHashSet();
    public String signature;
    /** The statements or instructions of the body, in order. */
    public final List body = new ArrayList();
    public Object source;
    /** The first source line; -1 when unknown. */
    public int line = -1;
    public Object extra;

    /** The access flags: those set directly and the bit of each Modifier among the modifiers. */
    public int buildFlags() {
        int result = flags;
        for (Object modifier : modifiers) {
            // Entries that are not a Modifier add no bits.
            if (modifier instanceof Modifier) {
                // ORed in, so the bits already in flags stay; e.g. flags 0x1 with a modifier bit
                // 0x8 gives 0x9.
                result |= ((Modifier) modifier).kind;
            }
        }
        return result;
    }

    public List buildParams() {
        // A snapshot that can't be modified: later changes to params don't reach a list already
        // built.
        return Collections.unmodifiableList(new ArrayList(params));
    }

    public List buildBody() {
        return Collections.unmodifiableList(new ArrayList(body));
    }

    public abstract Product build();

    /** This builder, typed as its own kind, for chained calls. */
    public abstract MethodModelBuilder self();
}
