/*
 * Decides whether a field or method reference symbol can take the resolved name of another
 * symbol's declaration. If so, it records the rename in the shared UnificationState and detaches
 * the reference. get2 supplies a new empty TreeMap on every call.
 */
package app.core;

import java.util.Set;
import java.util.TreeMap;

public class Unifier implements Provider2, RuleStrategy {
    public Unifier(Database database) {
    }

    @Override
    public boolean unify(GraphSymbol source, GraphSymbol otherSource, UnificationState unificationResult) {
        // Returns true only after a rename is recorded; every failed check returns false without
        // touching the state.
        boolean excluded = unificationResult.excluded.contains(source);
        boolean unified = false;
        if (!excluded) {
            if (!unificationResult.pinned.contains(source)) {
                if(!(otherSource instanceof FieldGraphSymbol) && !(otherSource instanceof MethodGraphSymbol)) {
                    return false;
                }
                GraphSymbol definition = (SymbolEntry) unificationResult.definitions.get(source);
                if (definition == null || !definition.isDefined()) {
                    return false;
                }

                NamedReference reference = definition.getDeclaration().getReference();
                if (reference == null) {
                    return false;
                }

                if (!reference.isNamed()) {
                    return false;
                }

                if (!otherSource.isReference()) {
                    return false;
                }

                // The reference must be the very same object as the declaration's reference,
                // compared by identity.
                if (otherSource.getTarget() != reference) {
                    return false;
                }

                String name = Environment2.resolveName(reference, unificationResult);
                if (name == null) {
                    return false;
                }

                // A field rename also maps the id's name to the new name in names. A method rename
                // is applied to its signature before the key is read.
                if (otherSource instanceof FieldGraphSymbol) {
                    FieldGraphSymbol field = otherSource.asField();
                    unificationResult.renames.put(field.id, new FieldRename(name));
                    unificationResult.names.put(field.id.name, name);
                } else {
                    SymbolSignature signature = otherSource.asMethod().signature;
                    signature.setName(name);
                    unificationResult.renames.put(signature.getKey(), new MethodRename(name));
                }

                // usages must hold a set for source, or remove fails with NullPointerException.
                Set set = (Set)unificationResult.usages.get(source);
                set.remove(otherSource);
                otherSource.detach();
                unified = true;
            }
        }

        return unified;
    }

    public Unifier() {
    }

    @Override
    public Object get2() {
        return new TreeMap<>();
    }
}
