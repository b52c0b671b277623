package app.core;

import java.util.HashSet;

public class KeyResolver {

    /**
     * The receiver type a call is looked up on: the receiver's dynamic upper bound when it is a
     * proper subtype of the call's holder, else the holder itself.
     */
    public static AccessKind resolve(TypeBound receiver, AccessCall call, Context4 context) {
        AccessKind holder = call.holder;
        StateNode upper = receiver == null ? null : receiver.getUpperBound();
        if (upper != null && upper.key != null && !upper.key.equals(holder)
                && upper.isSubtype(upper.key, holder, new HashSet())) {
            return upper.key;
        }
        return holder;
    }
}
