/*
 * One class implements many single-method interfaces, and its int kind decides what each method
 * does. The static instances are shared presets of that kind. Where an interface branches, the
 * listed kinds pick specific behaviour and every other kind falls through to a default branch, so
 * the same instance can act differently under different interfaces.
 */
package app.core;

import org.codehaus.groovy.runtime.memoize.EvictableCache;
import org.codehaus.groovy.runtime.memoize.StampedCommonCache;

public final class OpKind implements Transformer4<TypeEntry, TypeRef>, TypeFactory, BuildStep, MergeVisitor, ObjectConsumer, TriFunction, BiMapper, EvictableCache.Action, ElementHandler, CompareAcceptor, HashSerializer {
    public static final OpKind ZERO = new OpKind(0);
    public static final OpKind ONE = new OpKind(1);
    public static final OpKind TWO = new OpKind(2);
    public static final OpKind THREE = new OpKind(3);
    public static final OpKind FOUR = new OpKind(4);
    public static final OpKind FIVE = new OpKind(5);
    public static final OpKind SEVEN = new OpKind(7);
    public static final OpKind ELEVEN = new OpKind(11);
    public static final OpKind TWELVE = new OpKind(12);
    public static final OpKind THIRTEEN = new OpKind(13);
    public static final OpKind FOURTEEN = new OpKind(14);
    public static final OpKind FIFTEEN = new OpKind(15);
    public static final OpKind SIXTEEN = new OpKind(16);
    public static final OpKind SEVENTEEN = new OpKind(17);
    // The operand kind of an array type, as an instruction encoder takes it; no case reads 18.
    public static final OpKind ARRAY = new OpKind(18);
    /**
     * The kind chooses the branch in each switch, and resolve passes it unchanged to
     * MemberRefs.create.
     */
    public final int kind;

    public OpKind(int i) {
        this.kind = i;
    }

    @Override
    public Object doWith(EvictableCache evictableCache) {
        // Kind 14 returns the result of clearAll, kind 15 the entry set, and kind 16 cleans up
        // null references and returns null. Any other kind, such as ZERO, returns the keys.
        switch (this.kind) {
            case 14:
                return evictableCache.clearAll();
            case 15:
                return evictableCache.entrySet();
            case 16:
                evictableCache.cleanUpNullReferences();
                return null;
            default:
                return evictableCache.keys();
        }
    }

    @Override
    public TypeRef transform(TypeEntry typeEntry) {
        // Kinds 0, 3 and 4 return the declared, element and component type. Any other kind, for
        // example ONE, returns defaultType.
        switch (this.kind) {
            case 0:
                return typeEntry.declaredType;
            case 3:
                return typeEntry.elementType;
            case 4:
                return typeEntry.componentType;
            default:
                return typeEntry.defaultType;
        }
    }

    @Override
    public MemberRef resolve(ClassType classType, Signature signature) {
        return MemberRefs.create(classType, signature, this.kind, classType.owner);
    }

    @Override
    public void emitInstructions(EmitBuffer configBuilder) {
        // Kind 1 pushes the MAIN config and adds a member anchored at START with FILL placement,
        // using the ELEVEN instance as its step. Every other kind applies the builder defaults
        // instead.
        switch (this.kind) {
            case 1:
                configBuilder.push(ConfigKeys.MAIN).pushMember(Anchor.START, Placement.FILL, ELEVEN, BuildOptions.NONE);
                return;
            default:
                Defaults defaults = Defaults.INSTANCE;
                BuilderSupport.applyDefaults(configBuilder);
                return;
        }
    }

    @Override
    public void serialize(Object obj, OutputSink outputSink) {
        ((Mergeable) obj).writeTo(outputSink);
    }

    @Override
    public int compare(Object obj, Object obj2, CompareContext compareContext) {
        // Kinds 10 and 11 call compareWith directly. Other kinds sort null first: with first null
        // and second non-null, Boolean.compare(false, true) gives -1, and two nulls give 0.
        switch (this.kind) {
            case 10:
            case 11:
                return ((Mergeable) obj).compareWith((Mergeable) obj2, compareContext);
            default:
                Mergeable first = (Mergeable) obj;
                Mergeable second = (Mergeable) obj2;
                if (first == null || second == null) {
                    return Boolean.compare(first != null, second != null);
                }
                return first.compareWith(second, compareContext);
        }
    }

    @Override
    public void accept(Object obj) {
        EventHub source = (EventHub) obj;
        // The hub is passed in as the source of both objects registered on it, tagged 5 and 7.
        source.register(new HubCallback(source, 5), new HubListener(source, 7));
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        Binding first = (Binding) obj;
        // Returns the second argument. The first is still cast, so a non-Binding first argument
        // throws ClassCastException.
        return (Binding) obj2;
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        return apply3(obj, obj2, obj3);
    }

    @Override
    public Object apply3(Object obj, Object obj2, Object obj3) {
        // Kind 6 binds the symbol to the declaration in the scope and returns the result. Any
        // other kind casts its first two arguments and returns the third as a Symbol.
        switch (this.kind) {
            case 6:
                return ((Scope) obj).bind((Symbol) obj2, (Declaration) obj3);
            default:
                Context4 context4 = (Context4) obj;
                Iterable iterable = (Iterable) obj2;
                return (Symbol) obj3;
        }
    }
}
