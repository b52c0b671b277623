package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * An ART profile as rewritten with the program: its rules in order, each a class rule (the
 * AccessKind of the class) or a method rule (the AccessCall of the method).
 */
public class ProfileRules {
    /**
     * Each element is an AccessCall or an AccessKind; any rule that is not an AccessCall is cast
     * to AccessKind when mapped, so another type fails there.
     */
    public final List rules;

    public ProfileRules(Collection rules) {
        // Copied, so later changes to the passed collection do not reach this profile.
        this.rules = new ArrayList(rules);
    }

    /** The profile with each reference mapped through lens; rules that come to name the same item merge. */
    public ProfileRules rewrittenWith(Rewriter lens) {
        // Keeps first-seen order and drops a rule equal to one already mapped, so rules that map
        // to the same item collapse into one.
        LinkedHashSet mapped = new LinkedHashSet();
        for (Object rule : rules) {
            if (rule instanceof AccessCall) {
                mapped.add(lens.enter(null, (AccessCall) rule));
            } else {
                mapped.add(lens.rewrite((RewriteMode) null, (AccessKind) rule));
            }
        }
        return new ProfileRules(mapped);
    }

    /** The profile without the rules whose item the predicate tells pruned. */
    public ProfileRules withoutPruned(InstructionPredicate pruned) {
        List kept = new ArrayList();
        for (Object rule : rules) {
            if (!pruned.test(rule)) {
                kept.add(rule);
            }
        }
        // Returns this when nothing was dropped, which spares a copy.
        return kept.size() == rules.size() ? this : new ProfileRules(kept);
    }

    /** The profile under the names types are written under after renaming, made with factory. */
    public ProfileRules renamed(NamingLens lens, Attributes2 factory) {
        List mapped = new ArrayList(rules.size());
        for (Object rule : rules) {
            if (rule instanceof AccessCall) {
                AccessCall method = (AccessCall) rule;
                // Cloned so that replacing entries leaves the proto's own array untouched.
                AccessKind[] parameters = method.proto.parameters.values.clone();
                for (int i = 0; i < parameters.length; i++) {
                    parameters[i] = renamed(lens, factory, parameters[i]);
                }
                AccessProto proto = factory.createProto(renamed(lens, factory, method.proto.returnType), parameters);
                mapped.add(factory.createMethod(renamed(lens, factory, method.holder), proto, method.name));
            } else {
                mapped.add(renamed(lens, factory, (AccessKind) rule));
            }
        }
        return new ProfileRules(mapped);
    }

    private static AccessKind renamed(NamingLens lens, Attributes2 factory, AccessKind type) {
        // Builds a new type from the renamed descriptor instead of reusing the old one.
        return factory.createType(String.valueOf(lens.descriptorOf(type)));
    }
}
