package app.core;

import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Makes the companion methods that interface methods move to when they are desugared. */
public class SyntheticFactory {
    /** The suffix of the companion class that default methods move to. */
    public static final String COMPANION_SUFFIX = "$-CC";
    /** The suffix of the companion class that private methods move to. */
    public static final String PRIVATE_SUFFIX = "$private$";

    public final AppView owner;
    /** The companion sources made so far, by the method each was made for. */
    public final Map<Symbol, MethodSource> companions = new ConcurrentHashMap<>();

    public SyntheticFactory(AppView owner) {
        this.owner = owner;
    }

    /**
     * The static method of that name on the companion class of method's holder (the holder's
     * name with suffix), taking the receiver before method's parameters.
     */
    public static Symbol createType(Symbol method, String suffix, ItemFactory factory) {
        Attributes2 items = factory.items;
        AccessProto proto = withReceiver(items, method.holder, method.proto);
        return new Symbol(companionType(items, method.holder, suffix), proto, method.name);
    }

    /** The companion class type of holder: the holder's name with suffix. */
    public static AccessKind companionType(Attributes2 items, AccessKind holder, String suffix) {
        String descriptor = holder.getDescriptor();
        // Drops the descriptor's trailing ';' before the suffix: "Lp/A;" with "$-CC" gives
        // "Lp/A$-CC;". Holder must be a class descriptor ending in ';'.
        return items.createType(descriptor.substring(0, descriptor.length() - 1) + suffix + ";");
    }

    /** proto with receiver taken before its parameters. */
    public static AccessProto withReceiver(Attributes2 items, AccessKind receiver, AccessProto proto) {
        AccessKind[] parameters = proto.parameters.values;
        // One slot longer than the parameters, with the receiver in slot 0; e.g. (I)V on A becomes
        // (A, I)V.
        AccessKind[] withReceiver = new AccessKind[parameters.length + 1];
        withReceiver[0] = receiver;
        System.arraycopy(parameters, 0, withReceiver, 1, parameters.length);
        return items.createProto(proto.returnType, withReceiver);
    }

    /** The companion source of a private method; made on first use. */
    public MethodSource lookupCompanion(Symbol method) {
        // computeIfAbsent on a ConcurrentHashMap makes each companion at most once, even when
        // several threads ask at the same time.
        return companions.computeIfAbsent(method, key -> companionSource(key, PRIVATE_SUFFIX));
    }

    /** The companion source that stands in for source's (default) method; made on first use. */
    public MethodSource lookup(MethodSource source) {
        // Shares the map with lookupCompanion, keyed by method: whichever suffix made the entry
        // first is what both return for that method.
        return companions.computeIfAbsent(source.definition.reference, key -> companionSource(key, COMPANION_SUFFIX));
    }

    private MethodSource companionSource(Symbol method, String suffix) {
        Symbol moved = createType(method, suffix, owner.application.itemFactory);
        // Public static, since the receiver is passed as the first argument.
        return new MethodSource(method, new SourceMethodDefinition(moved, Modifier.PUBLIC | Modifier.STATIC));
    }
}
