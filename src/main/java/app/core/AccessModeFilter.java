/*
 * Classifies calls by comparing their name against access-mode handles resolved once through the
 * Attributes2 factory. The constructor builds three matcher sets and three identity-based handle
 * sets from fixed name lists. matchesCall accepts a call whose holder is the factory's methodKind
 * only if its name is the exact or generic handle. It accepts a call whose holder is fieldKind
 * only if its name is in any of the three mode sets. All these comparisons are by reference, not
 * by equals.
 */
package app.core;

import java.util.IdentityHashMap;
import java.util.Set;

public final class AccessModeFilter {

    public final Attributes2 factory;

    public final MethodMatcherSet getMethods;

    public final MethodMatcherSet setMethods;

    public final MethodMatcherSet casMethods;

    public final Set getModes;

    public final Set setModes;

    public final Set casModes;



    /**
     * factory must be assigned first because lookupModes reads it; moving the mode lookups above
     * this assignment would dereference a null field.
     */
    public AccessModeFilter(Attributes2 attrs) {
        factory = attrs;
        getMethods = attrs.createMatcherSet(attrs.readKind, attrs.owner);
        setMethods = attrs.createMatcherSet(attrs.writeKind, attrs.owner);
        casMethods = attrs.createMatcherSet(attrs.casKind, attrs.owner);
        // Besides plain reads, this list holds compareAndExchange and every getAndX variant; a
        // name that resolves to the same handle as another adds no second entry.
        getModes = lookupModes(
                "compareAndExchange",
                "compareAndExchangeAcquire",
                "compareAndExchangeRelease",
                "get",
                "getAcquire",
                "getAndAdd",
                "getAndAddAcquire",
                "getAndAddRelease",
                "getAndBitwiseAnd",
                "getAndBitwiseAndAcquire",
                "getAndBitwiseAndRelease",
                "getAndBitwiseOr",
                "getAndBitwiseOrAcquire",
                "getAndBitwiseOrRelease",
                "getAndBitwiseXor",
                "getAndBitwiseXorAcquire",
                "getAndBitwiseXorRelease",
                "getAndSet",
                "getAndSetAcquire",
                "getAndSetRelease",
                "getOpaque",
                "getVolatile"
        );
        setModes = lookupModes(
                "set",
                "setOpaque",
                "setRelease",
                "setVolatile"
        );
        casModes = lookupModes(
                "compareAndSet",
                "weakCompareAndSet",
                "weakCompareAndSetAcquire",
                "weakCompareAndSetPlain",
                "weakCompareAndSetRelease"
        );

    }


    /** Resolves the given names to handles, collected in an identity-based set. */
    public final Set lookupModes(String... names) {
        // Identity keys mean two handles count as distinct unless they are the same object, which
        // matches the == tests in matchesCall.
        IdentityHashMap seen = new IdentityHashMap();
        for (String name : names) {
            AccessModeHandle handle = factory.findModeHandle(name);
            seen.put(handle, handle);
        }
        // The returned key set is a view backed by this local map, so contains keeps identity
        // semantics.
        return seen.keySet();
    }


    public final boolean matchesCall(AccessCall call) {
        if (call.holder == factory.methodKind) {
            return call.name == factory.exactHandle || call.name == factory.genericHandle;
        }
        if (call.holder == factory.fieldKind) {
            return getModes.contains(call.name) || setModes.contains(call.name) || casModes.contains(call.name);
        }
        return false;
    }

}
