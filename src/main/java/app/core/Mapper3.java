package app.core;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The classes, methods, fields and types that are mapped, each kept in the order it was added;
 * a strict mapper reports what it cannot map.
 */
public class Mapper3 {
    /** The shared mapper that has nothing mapped and reports nothing. */
    public static final Mapper3 INSTANCE = new Mapper3(Collections.emptySet(), Collections.emptySet(),
            Collections.emptySet(), Collections.emptySet(), false);

    /**
     * Kept as passed in; update works on copies, so these sets are never changed here.
     */
    public final Set classes;
    public final Set methods;
    public final Set fields;
    public final Set types;
    public final boolean strict;

    public Mapper3(Set classes, Set methods, Set fields, Set types, boolean strict) {
        this.classes = classes;
        this.methods = methods;
        this.fields = fields;
        this.types = types;
        this.strict = strict;
    }

    /**
     * This mapper without what the request pruned: its classes (added keys) from the classes and
     * types, its members (changed and removed keys) from the methods and fields. With nothing
     * pruned, this mapper itself is returned.
     */
    public Mapper3 update(Request request) {
        // Returns this mapper itself, not a copy, when nothing was pruned.
        if (request.isEmpty()) return this;
        // Copies keep the order and leave this mapper's sets untouched, including the immutable
        // empty sets of INSTANCE.
        Set classes = new LinkedHashSet(this.classes);
        Set types = new LinkedHashSet(this.types);
        // Added keys leave only classes and types; methods and fields keep them.
        classes.removeAll(request.addedKeys);
        types.removeAll(request.addedKeys);
        Set methods = new LinkedHashSet(this.methods);
        Set fields = new LinkedHashSet(this.fields);
        methods.removeAll(request.changedKeys);
        methods.removeAll(request.removedKeys);
        fields.removeAll(request.changedKeys);
        fields.removeAll(request.removedKeys);
        // strict carries over unchanged.
        return new Mapper3(classes, methods, fields, types, strict);
    }

    /**
     * This mapper as the lens rewrites it: each class, method, field and type is replaced by what
     * the lens maps it to.
     */
    public Mapper3 resolve(ClassTable table, FinalizationLens lens) {
        // Always a new mapper, even when the lens changes nothing; strict is kept.
        return new Mapper3(lens.rewrite(this.classes), lens.rewrite(this.methods), lens.rewrite(this.fields), lens.rewrite(this.types), strict);
    }
}
