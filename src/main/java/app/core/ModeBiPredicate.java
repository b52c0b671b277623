/*
 * Adapts ContextMaps.addValueIfNew to a BiPredicate. The mode picks whether the owner's method map
 * or field map is passed.
 */
package app.core;

import java.util.function.BiPredicate;

public final class ModeBiPredicate implements BiPredicate {
    public final int mode;
    public final ContextMaps owner;

    public ModeBiPredicate(ContextMaps owner, int id) {
        this.mode = id;
        this.owner = owner;
    }

    @Override
    public final boolean test(Object src, Object v) {
        // Mode 0 selects methods, and every other value selects fields. Both arguments are cast
        // without a check, so wrong types throw ClassCastException.
        switch(mode) {
            case 0: return ContextMaps.addValueIfNew((AccessCall)src, (Binding)v, owner.methods);
            default: return ContextMaps.addValueIfNew((AccessCall)src, (Binding)v, owner.fields);
        }
    }
}
