/*
 * A Function that adds its argument to one of the owner's two collections. Kind 0 casts the
 * argument to AccessCall and adds it to accessCalls; any other kind casts it to ValueRef and adds
 * it to valueRefs. The boxed result of add is returned.
 */
package app.core;

import java.util.function.Function;

public final class OwnerFunction implements Function {
    public final int kind;
    public final GraphOwner owner;

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                GraphOwner graphOwner = this.owner;
                AccessCall accessCall = (AccessCall) obj;
                return graphOwner.accessCalls.add(accessCall);
            default:
                GraphOwner graphOwner2 = this.owner;
                ValueRef valueRef = (ValueRef) obj;
                return graphOwner2.valueRefs.add(valueRef);
        }
    }

    public OwnerFunction(GraphOwner owner, int i) {
        this.kind = i;
        this.owner = owner;
    }
}
