package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.IntFunction;
import java.util.stream.IntStream;

public abstract class Environment2 {
    /**
     * Each slot holds a case number from 1 to 7, indexed by a ValueType ordinal. Slots that are
     * never assigned stay 0, so a switch on this table falls through to its default for them.
     */
    public static final int[] $SwitchMap$app$core$ValueType = new int[NumericType.values().length];

    static {
        // Each store sits in its own try so that a NoSuchFieldError on one constant leaves the
        // remaining entries filled.
        try {
            $SwitchMap$app$core$ValueType[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ValueType[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ValueType[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // Indexed by ordinal rather than a fixed slot, so case 4 follows LONG wherever it
            // sits. Index 3 is set here only if that is LONG's ordinal.
            $SwitchMap$app$core$ValueType[NumericType.LONG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ValueType[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ValueType[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ValueType[NumericType.INT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }

    /** A new delegate for this environment to work through; subclasses pick their own kind. */
    public EnvironmentDelegate createDelegate() {
        return new EnvironmentDelegate();
    }

    /** The keep info of a merge candidate; this environment holds no keep rules, so no class is kept. */
    public ClassKeepInfo conditionFor(CandidateEdge candidate) {
        return new ClassKeepInfo(candidate.vertex, false);
    }

    /** The expression reported as this environment's host; none unless a subclass holds one. */
    public Exprs getHost() {
        return null;
    }

    /** Visits a use of a variable; nothing is rebound unless a subclass does it. */
    public void resolve(SymbolReference reference) {
    }

    /** Visits a variable expression; nothing is done unless a subclass does it. */
    public void visit(Condition condition) {
    }

    /** The owner this environment reports; none unless a subclass holds one. */
    public HostOwner getOwner() {
        return null;
    }

    /**
     * Kotlin metadata with defaults filled in: each set bit of mask leaves its value at the
     * default (8: data2, an empty array; 16: extraString, ""; 32: packageName, "").
     */
    public static ModuleDescriptor create(int kind, int[] metadataVersion, String[] data1, String[] data2,
                                          String extraString, int extraInt, int mask) {
        if ((mask & 8) != 0) {
            data2 = new String[0];
        }
        if ((mask & 16) != 0) {
            extraString = "";
        }
        return new ModuleDescriptor(kind, metadataVersion, data1, data2, extraString, "", extraInt);
    }

    /**
     * What the one loaded metadata extension that handles type gives through factory; null when
     * none does.
     */
    public static Object intern(Object type, java.util.function.Function factory) {
        Object single = null;
        for (Object extension : ExtensionLoader.all()) {
            Object result = factory.apply(extension);
            if (result != null) {
                if (single != null) {
                    throw new IllegalStateException("Multiple extensions handle the same extension type: " + type);
                }
                single = result;
            }
        }
        return single;
    }

    /** A plain environment, with every hook at its default. */
    public static Environment2 create() {
        return new Environment2() {
        };
    }

    /** This value as a JSON object; only an object is one. */
    public Attributes asAttributes() {
        if (this instanceof Attributes) {
            return (Attributes) this;
        }
        throw new IllegalStateException("Not a JSON object: " + this);
    }

    /** This value as a JSON string; primitive values override it. */
    public String asString() {
        throw new IllegalStateException("Not a JSON primitive: " + this);
    }

    /** Tracks the app's activities; asked for the one showing. */
    public static final ActivityTracker activities = ActivityTracker.instance;

    public static final Object[] EMPTY_ARRAY = {};
    public static final Object[] EMPTY_OBJECT_ARRAY = EMPTY_ARRAY;

    /** Spreads the bits of a hash code (the golden-ratio multiply of open-addressing tables). */
    public static int mix(int x) {
        int h = x * 0x9E3779B9;
        return h ^ (h >>> 16);
    }

    public static int mixHash(int x) {
        return mix(x);
    }

    public static int hashLong(long value) {
        return (int) (value ^ (value >>> 32));
    }

    public static int hashOf(Object o) {
        return o == null ? 0 : o.hashCode();
    }

    /** The power-of-two table size that holds expected entries below the load factor. */
    public static int arraySize(int expected, float loadFactor) {
        long s = Math.max(2, Long.highestOneBit((long) Math.ceil(expected / loadFactor) - 1) << 1);
        if (s > (1 << 30)) {
            throw new IllegalArgumentException("Too large (" + expected + " expected elements with load factor " + loadFactor + ")");
        }
        return (int) s;
    }

    public static int tableSize(int expected, float loadFactor) {
        return arraySize(expected, loadFactor);
    }

    /** How many entries a table of size n takes before it must grow. */
    public static int maxFill(int n, float loadFactor) {
        return Math.min((int) Math.ceil(n * loadFactor), n - 1);
    }

    public static int maxFillFor(int n, float loadFactor) {
        return maxFill(n, loadFactor);
    }

    public static Set newSet() {
        return new HashSet();
    }

    public static Set createSet() {
        return new HashSet();
    }

    public static Set copyOf(Set set) {
        return Collections.unmodifiableSet(new LinkedHashSet(set));
    }

    public static Map newMapWithExpectedSize(int expectedSize) {
        return new HashMap(expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f));
    }

    public static boolean safeEquals(Object a, Object b) {
        return a == b || a != null && a.equals(b);
    }

    public static boolean removeAllFrom(Set set, Collection elements) {
        boolean changed = false;
        for (Object e : elements) {
            changed |= set.remove(e);
        }
        return changed;
    }

    public static String repeatDescriptor(int count, String descriptor) {
        return descriptor.repeat(count);
    }

    public static ArrayList toIntList(int[] values) {
        ArrayList list = new ArrayList(values.length);
        for (int v : values) {
            list.add(v);
        }
        return list;
    }

    public static ArrayList toList(Object[] values) {
        return new ArrayList(Arrays.asList(values));
    }

    public static void addTo(Object item, ArrayList list) {
        list.add(item);
    }

    public static void appendTo(Object item, ArrayList list) {
        list.add(item);
    }

    public static void addItem(Object item, ArrayList list) {
        list.add(item);
    }

    public static void register(Object item, ArrayList list) {
        list.add(item);
    }

    /**
     * The name a reference gets in a unification: its label, or what that label was already
     * renamed to; null when the reference has no label.
     */
    public static String resolveName(NamedReference reference, UnificationState state) {
        String label = reference.getLabel();
        if (label == null) {
            return null;
        }
        Object renamed = state.names.get(label);
        return renamed != null ? (String) renamed : label;
    }

    /**
     * The one mapping in the list for the type; none, or more than one, is an error of whoever
     * built the list.
     */
    public static TypeMapping findIn(List mappings, TypeKey type) {
        TypeMapping found = null;
        for (Object element : mappings) {
            TypeMapping mapping = (TypeMapping) element;
            if (mapping.getType() != type) {
                continue;
            }
            if (found != null) {
                throw new IllegalStateException("Multiple mappings handle the same type: " + type);
            }
            found = mapping;
        }
        if (found == null) {
            throw new IllegalStateException("No mapping handles the type: " + type);
        }
        return found;
    }

    /** The access flags of a new class definition: none set. */
    public static int defaultAccess() {
        return 0;
    }

    /**
     * The one extension in the list of the type, or null when none is; more than one is an error
     * of whoever built the list.
     */
    public static Extension findByType(ArrayList extensions, ExtensionType type) {
        Extension found = null;
        for (Object element : extensions) {
            Extension extension = (Extension) element;
            if (extension.getType() != type) {
                continue;
            }
            if (found != null) {
                throw new IllegalStateException("Multiple extensions handle the same type: " + type);
            }
            found = extension;
        }
        return found;
    }

    /** The last value that a progression from start to end by step reaches. */
    public static int rangeLast(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step);
        }
        return start <= end ? end : end + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(end, -step), -step);
    }

    /** Comparison results are reduced to -1, 0 or 1; 0 is a tie that the next key breaks. */
    public static int normalize(int comparison) {
        return Integer.signum(comparison);
    }

    public static boolean isTie(int comparison) {
        return comparison == 0;
    }

    public static int toResult(int comparison) {
        return comparison;
    }

    /** Adds the varint size of an int32 value (negative values take ten bytes). */
    public static int addInt32Size(int value, int size) {
        if (value < 0) {
            return size + 10;
        }
        return size + (value < 0x80 ? 1 : value < 0x4000 ? 2 : value < 0x200000 ? 3 : value < 0x10000000 ? 4 : 5);
    }

    public static Spliterator mappingSpliterator(Spliterator source, Function function) {
        return new Spliterator() {
            @Override
            public boolean tryAdvance(Consumer action) {
                return source.tryAdvance(e -> action.accept(function.apply(e)));
            }

            @Override
            public void forEachRemaining(Consumer action) {
                source.forEachRemaining(e -> action.accept(function.apply(e)));
            }

            @Override
            public Spliterator trySplit() {
                Spliterator split = source.trySplit();
                return split == null ? null : mappingSpliterator(split, function);
            }

            @Override
            public long estimateSize() {
                return source.estimateSize();
            }

            @Override
            public int characteristics() {
                return source.characteristics() & ~(Spliterator.DISTINCT | Spliterator.NONNULL | Spliterator.SORTED);
            }
        };
    }

    /** Same as mappingSpliterator; MapView4 calls it under this name. */
    public static Spliterator mapSpliterator(Spliterator source, Function function) {
        return mappingSpliterator(source, function);
    }

    /** Yields the elements of the spliterator that function makes of each source element. */
    public static Spliterator wrapSpliterator(Spliterator source, Function function, int characteristics, long size) {
        return new FlatMapSpliterator(null, source, function, characteristics, size);
    }

    public static Spliterator indexedSpliterator(int size, int characteristics, IntFunction getter) {
        return IntStream.range(0, size).mapToObj(getter).spliterator();
    }

    /** The visitor API version that signature visitors are made for; 0 for the others. */
    public final int api;

    protected Environment2() {
        this(0);
    }

    protected Environment2(int api) {
        this.api = api;
    }

    /** Signature visiting: by default nothing is recorded and nested visits go to this visitor. */
    public Environment2 visitArrayType() {
        return this;
    }

    public Environment2 visitTypeArgument(char wildcard) {
        return this;
    }

    public void visitBaseType(char descriptor) {
    }

    public void visitClassType(String name) {
    }

    public void visitInnerClassType(String name) {
    }

    public void visitTypeArgument() {
    }

    public void visitTypeVariable(String name) {
    }

    public void visitEnd() {
    }

    /** Whether two classes are one class or members of one nest (the same nest host). */
    public static boolean sameNest(AccessKind first, AccessKind second, Context4 context) {
        if (first == second) {
            return true;
        }
        Edge firstInfo = context.classInfo(first);
        Edge secondInfo = context.classInfo(second);
        if (firstInfo == null || secondInfo == null) {
            return false;
        }
        if (!firstInfo.isNestMember() || !secondInfo.isNestMember()) {
            return false;
        }
        return firstInfo.nestHost() == secondInfo.nestHost();
    }
}
