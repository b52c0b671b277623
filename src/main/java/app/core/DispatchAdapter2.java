/*
 * Routes calls from many single-method interfaces to one wrapped target object, with the integer
 * kind choosing the behaviour where a method has several. Each method casts target to the type it
 * needs, so an instance only works for the calls that match how it was built; other calls fail
 * with ClassCastException. Most of the work is in accept: it parses source map lines, adds
 * synthesized methods to a class, walks a class's items and members, or collects child class
 * types. Exceptions raised inside accept are rethrown unchanged.
 */
package app.core;

import java.util.List;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Consumer;

import org.codehaus.groovy.runtime.memoize.ConcurrentCommonCache;
import org.codehaus.groovy.runtime.memoize.EvictableCache;
import org.codehaus.groovy.runtime.memoize.StampedCommonCache;

public final class DispatchAdapter2 implements CounterAccess, ObjectConsumer, EventSink, TriFunction, CursorProvider, DexClassGenerator, DerivedValue, EntryLookup, IntAdjuster, EvictableCache.Action, DebugSpans, SlotSupplier {
    /**
     * Selects the branch in accept and get(int); generateClass uses it as the number of map
     * entries, and getValue uses it as the index passed to valueAt.
     */
    public final int kind;
    /**
     * Every method casts this object and delegates to it; its runtime type must match the method
     * and kind being used.
     */
    public final Object target;

    public DispatchAdapter2(Object delegate, int discriminator) {
        this.kind = discriminator;
        this.target = delegate;
    }

    @Override
    public int getAndAdd(int delta) {
        IntCell counter = (IntCell) this.target;
        int snapshot = counter.value;
        counter.value = delta + snapshot;
        return snapshot;
    }

    @Override
    public void accept(Object payload) {
        try {
            // Passed to StubCallback in case 9. It turns false only when the watched class is
            // flagged, and such a class gets no synthesized method.
            boolean instant = true;
            switch (this.kind) {
            // The payload is a list holding a source map line and a file path; the line must read
            // '+', an index and a file name, separated by single spaces.
            case 3: {
                final SourceIndexMap owner = (SourceIndexMap) this.target;
                final List<?> row = (List<?>) payload;
                final String line = (String) (Object) row.get(0);
                final String path = (String) (Object) row.get(1);

                // Splitting on one space turns doubled inner spaces into empty fields: '+ 2
                // A.java' gives three fields, while '+  2 A.java' gives four and is rejected.
                final String[] fields = line.trim().split(" ");
                if (fields.length != 3 || !fields[0].equals("+")) {
                    throw new SourceMapException(Strings.concat("Wrong number of entries on line ", line));
                }

                final String fileName = fields[2];
                if (fileName.isEmpty()) {
                    throw new SourceMapException(Strings.concat("Did not expect file name to be empty for line ", line));
                }

                if (path == null || path.isEmpty()) {
                    throw new SourceMapException(Strings.concat("Did not expect file path to be null or empty for ", line));
                }

                final int fileIndex;
                try {
                    // For '+ 2 A.java' the index is 2, and it becomes the map key.
                    fileIndex = Integer.parseInt(fields[1]);
                } catch (NumberFormatException ex) {
                    throw new SourceMapException(Strings.concat("Could not parse number ", fields[1]));
                }

                final SourceEntry entry = new SourceEntry(fileName, path, null);
                // Each file index may be mapped only once; put returns the earlier entry, so a
                // repeated index throws.
                final SourceEntry prev = (SourceEntry) owner.sources.put(fileIndex, entry);
                if (prev != null) {
                    throw new SourceMapException("File index " + fileIndex + " was already mapped to an existing source: " + entry);
                }
                return;
            }

            // The two excluded types are skipped. Any other class that is not flagged gets a
            // synthesized method before its members are visited.
            case 9: {
                final StubSynthesizer holder = (StubSynthesizer) this.target;
                final Exprs watched = (Exprs) payload;
                Objects.requireNonNull(holder);

                final TypeRef watchedKey = watched.type;
                final TypePair lifecycle = holder.excludedTypes;

                if (watchedKey != lifecycle.first && watchedKey != lifecycle.second) {
                    if (watched.isFlagged()) {
                        instant = false;
                    } else {
                        // The new method takes both its code level and its API level from the
                        // level computed for the holder's reference.
                        final Level down = holder.app.levels.compute(holder.reference);
                        final ParamInfo pick = new DefaultParamInfo();
                        // The synthesized body has a single parameter at index 0 and empty local
                        // and jump tables.
                        pick.index = 0;
                        final DefinitionBuilder edge = MethodDefinition.builder();
                        edge.flags = AccessFlags.of(4104, true);
                        edge.codeLevel = down;
                        edge.apiLevel = down;
                        edge.annotations = AnnotationSet.EMPTY;
                        edge.body = new BodyInfo(0, 0, 0, new ParamInfo[]{pick}, LocalTable.EMPTY, JumpTable.EMPTY, null);
                        edge.reference = holder.methodTable.lookup(watched.type);

                        final MethodDefinition built = edge.build();
                        final MemberCollection timer = watched.members;
                        Objects.requireNonNull(timer);
                        // The member cache is reset to UNSET together with appending the new
                        // method to the backing list.
                        timer.cache = MethodDefinition.UNSET;
                        timer.backing.add(built);
                    }

                    // This runs for flagged and non-flagged classes alike; StubCallback learns
                    // which case applies through instant.
                    final FilterKind filter = FilterKind.TYPE_CHECK_J;
                    final StubCallback cb = new StubCallback(holder, instant, 0);
                    watched.members.forEachMatching(new WrappingConsumer(watched, cb, 0), filter);
                }
                return;
            }

            // Classes that the hierarchy contains under the default marker are skipped. Every
            // other class has each of its items visited with callback 18, then the members passing
            // the default rule with callback 21.
            case 11: {
                final ClassProcessor root = (ClassProcessor) this.target;
                final Exprs entry11 = (Exprs) payload;
                boolean blocked = root.app.info.hierarchy.contains(entry11.type, Markers.DEFAULT);
                if (!blocked) {
                    entry11.items().forEach(new IndexedCallback(root, 18));
                    final FilterRule rule = FilterRule.DEFAULT;
                    final IndexedCallback callback = new IndexedCallback(root, 21);
                    entry11.members.forEachMatching(new WrappingConsumer(entry11, callback, 0), rule);
                }
                return;
            }

            // For any other kind the target is a list of class nodes, and each node's type is
            // added to the collector as a value, in list order.
            default: {
                final List<ClassNode> children = (List<ClassNode>) this.target;
                final ValueCollector subscope = (ValueCollector) payload;
                for (ClassNode child : children) {
                    subscope.add(child.type.asValue());
                }
                return;
            }
            }
        } catch (Throwable t) {
            // Rethrows the caught throwable itself rather than a wrapper, so callers see the
            // original exception type.
            throw rethrow(t);
        }
    }

    @Override
    public void dispatch(Event payload) {
        final Consumer worker = (Consumer) this.target;
        int flags = SinkConstants.DEFAULT_FLAGS;
        // Each event is wrapped in a DeliveredEvent before the consumer receives it.
        worker.accept(new DeliveredEvent(payload));
    }

    @Override
    public Object apply(Object first, Object second, Object ignored) {
        final BiFunction decoder = (BiFunction) this.target;
        // The third argument plays no part; second must be a TypeRef or the cast fails.
        final Result2 decoded = (Result2) decoder.apply(first, (TypeRef) second);
        return decoded;
    }

    @Override
    public Holder2 get(int index) {
        // Kind 5 builds a fresh cursor for the index and adds the class's interfaces to it. Kinds
        // 6, 7 and 14 and the default delegate to a cursor factory, a parent cursor, a parent
        // chain or a cursor source.
        switch (this.kind) {
        case 5: {
            final ClassDefinition frame = (ClassDefinition) this.target;
            Objects.requireNonNull(frame);
            final Cursor3 root = new Cursor3(index);
            Environment2.addTo(root, frame.interfaces);
            return root;
        }

        case 6:
            return ((CursorFactory) this.target).create(index);

        case 7:
            return ((Cursor) this.target).child(index);

        case 14:
            return ((ParentChain) this.target).lookup(index);

        default:
            return ((CursorSource) this.target).open(index);
        }
    }

    @Override
    public StackCode generateClass(ItemFactory logicalDesc, MethodRef region) {
        final ItemFactory builder = (ItemFactory) this.target;
        // n is the number of map entries, and the generated code reads 2n object arguments as
        // key-value pairs.
        final int n = kind;
        final AccessKind entryArrayType = builder.arrayType(1, builder.entryType);
        final AccessKind entryImplType = builder.entryImplType;
        final TypeRef voidType = builder.voidType;
        final TypeRef[] ctorParams = new TypeRef[2];
        final TypeRef objTy = builder.objectType;
        ctorParams[0] = objTy;
        ctorParams[1] = objTy;
        final MethodRef ctorRef = builder.createMethod(entryImplType, builder.createProto(voidType, ctorParams), "<init>");

        // 把参数两两装入条目数组，再交给 ofEntries
        final ByteArrayBuilder body = ActionMerger.builder();
        // The stack starts with n, then a new entry array of length n.
        body.appendAll(new AbstractInsn2[]{new ConstNumberInsn(n, FrameKind.INT), new NewArrayInstruction(entryArrayType)});
        for (int i = 0; i < n; i++) {
            // For each entry the code duplicates the array, pushes index i, creates and duplicates
            // an entry, loads slots 2i and 2i+1, calls the two-argument constructor and stores the
            // entry at i. For n = 2 the entries come from slots 0,1 and 2,3.
            body.appendAll(new AbstractInsn2[]{
                    new StackInsn(StackOpcode.Dup),
                    new ConstNumberInsn(i, FrameKind.INT),
                    new NewInsn(null, entryImplType),
                    new StackInsn(StackOpcode.Dup),
                    new LoadConstant(FrameKind.OBJECT, i * 2),
                    new LoadConstant(FrameKind.OBJECT, i * 2 + 1),
                    new InvokeInsn(183, builder.asCall(ctorRef), false),
                    new ArrayStoreInsn(MemberType.OBJECT)});
        }
        // ofEntries 方法引用
        final TypeRef mapType = builder.mapType;
        // The filled array is passed to ofEntries on the map type, and the resulting map is
        // returned.
        body.appendAll(new AbstractInsn2[]{
                new InvokeInsn(184,
                        builder.asCall(builder.createMethod(mapType, builder.createProto(mapType, entryArrayType),
                                (InternedString) Symbols.intern("ofEntries", builder.symbols))),
                        false),
                new ReturnInsn(FrameKind.OBJECT)});
        // The third value, n * 2, matches the number of argument slots loaded above.
        return new StackCode(region.holder, 7, n * 2, body.build());
    }

    @Override
    public Object getValue() {
        // Here kind is the index handed to valueAt.
        return ((IndexedSupplier) this.target).valueAt(kind);
    }

    @Override
    public SpanEntry lookup(int index, String name) {
        return ((Span) this.target).find(index, name);
    }

    @Override
    public void adjust(int amount) {
        ((IntSink) this.target).apply(amount);
    }

    @Override
    public Object doWith(EvictableCache cache) {
        switch (this.kind) {
        case 0:
            // ConcurrentCommonCache.putAll's write action: the target is the map to add.
            cache.putAll((java.util.Map) this.target);
            return null;
        default:
            // StampedCommonCache.get's read action: the target is the key.
            return cache.get(this.target);
        }
    }

    @Override
    public Span openSpan(int m, String phase, int startCol, int endCol) {
        final SpanRegistry registry = (SpanRegistry) this.target;
        final Span span = registry.open(m, phase, startCol, endCol);
        return span;
    }

    @Override
    public Slot get() {
        final SlotCounter slotCounter = (SlotCounter) this.target;
        final Slot idx = slotCounter.next();
        return idx;
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without being declared or wrapped;
     * this method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
