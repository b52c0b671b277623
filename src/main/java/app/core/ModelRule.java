package app.core;

import java.util.List;

/** A keep rule that adds nothing to its class specification; ModelBuilder builds it. */
public class ModelRule extends ClassSpecRule {
    // The last parameter only tells this constructor apart; it is always null.
    public ModelRule(TypeDesc origin, Label position, String source, List classAnnotations, Modifiers accessFlags,
            Modifiers negatedAccessFlags, boolean classTypeNegated, Annotations classType, Bindings classNames,
            List inheritanceAnnotations, ScopeRef inheritanceClassName, boolean inheritanceIsExtends, List memberRules,
            Object marker) {
        // Passes every argument except marker on to ClassSpecRule, in the same order.
        super(origin, position, source, classAnnotations, accessFlags, negatedAccessFlags, classTypeNegated, classType,
                classNames, inheritanceAnnotations, inheritanceClassName, inheritanceIsExtends, memberRules);
    }
}
