/*
 * Packs many unrelated one-argument operations into a single Function. The constructor stores a
 * target object and an integer kind, and apply switches on kind. Each branch casts target and the
 * argument to the types it expects, then returns its result, so a wrong pairing fails with
 * ClassCastException at the cast. Most branches forward to one method of the target. The longer
 * ones rewrite call bindings (kinds 6 and 15) or walk an expression graph breadth-first into a
 * result table (kind 12). Any kind outside 0 to 23 falls to the default branch, which compares two
 * Key2 values.
 */
package app.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

// One Function implementation whose behaviour is selected by kind
public final class DispatchingFunction implements Function {
    /**
     * The object the selected branch casts and works on. Its required type depends on kind: for
     * example MapSource for 0, NodeIndex for 9, and a String-to-String Map for 20.
     */
    public final Object target;
    /**
     * Branch selector for apply, fixed at construction. Values 0 to 23 have their own cases; every
     * other value takes the default branch.
     */
    public final int kind;

    /**
     * Argument order is target first, then kind. Nothing here checks that the target's type suits
     * the kind.
     */
    public DispatchingFunction(Object t, int t2) {
        this.kind = t2;
        this.target = t;
    }

    @Override
    public final Object apply(Object arg) {
        Object result;
        // Each case leaves its value in result and breaks; only the default branch returns
        // directly.
        switch (this.kind) {
            case 0: {
                MapSource source = (MapSource) target;
                String str = (String) arg;
                int rootHash = MapSource.flags;
                Objects.requireNonNull(source);
                // Resolves the string against the source held by a fresh MapSourceView over the
                // target. Case 1 does the same with a DialogView over the activity.
                MapResolver resolver = new MapResolver();
                MapSourceView view = new MapSourceView(source);
                result = (java.util.Map<?, ?>) resolver.resolve(str, view.source);
                break;
            }
            case 1: {
                DialogActivity activity = (DialogActivity) target;
                String str = (String) arg;
                int rootHash = DialogActivity.DEFAULT_FLAG;
                Objects.requireNonNull(activity);
                MapResolver resolver = new MapResolver();
                DialogView view = new DialogView(activity);
                result = (java.util.Map<?, ?>) resolver.resolve(str, view.source);
                break;
            }
            case 2: {
                UpgradeDialogManager dataSource = (UpgradeDialogManager) target;
                String str = (String) arg;
                result = UpgradeDialogManager.parseUpgradeInfo(dataSource, str);
                break;
            }
            case 3: {
                AnnouncementManager manager = (AnnouncementManager) target;
                String str = (String) arg;
                result = AnnouncementManager.parseConfig(manager, str);
                break;
            }
            case 4: {
                MatcherSetHolder holder = (MatcherSetHolder) target;
                MethodMatcherSet set = (MethodMatcherSet) arg;
                // Yields the Boolean returned by add on the holder's sets.
                result = (Boolean) holder.sets.add(set);
                break;
            }
            case 5: {
                Rewriter rewriter = (Rewriter) target;
                AccessCall call = (AccessCall) arg;
                // Applies the rewriter with only the call supplied and the other three arguments
                // null, then takes the value field of what it returns.
                result = (AccessCall) (CallElement) rewriter.applyWith(call, null, null, null).value;
                break;
            }
            case 6: {
                AccessRewriter rewriter = (AccessRewriter) target;
                Binding binding = (Binding) arg;

                Objects.requireNonNull(rewriter);

                AccessCall call = (AccessCall) binding.call;
                // Identity comparison: if resolution returns the same call object, the rewriter is
                // not touched and the original binding is returned.
                AccessCall resolved = rewriter.resolveCall(call);
                if (resolved != call) {
                    Binding updatedBinding = binding.copyWith(resolved);
                    // The rewriter learns of the swap from the old call to the copy's call before
                    // the local binding is rebound to the copy.
                    rewriter.replaceCall((AccessCall) binding.call, (AccessCall) updatedBinding.call);
                    binding = updatedBinding;
                }
                result = binding;
                break;
            }
            case 7: {
                TypeMatcher matcher = (TypeMatcher) target;
                AccessKind accessKind = (AccessKind) arg;
                result = matcher.matchKind(accessKind);
                break;
            }
            case 8: {
                ValueHolder valueHolder = (ValueHolder) target;
                ValueHolder other = (ValueHolder) arg;
                result = valueHolder;
                break;
            }
            case 9: {
                NodeIndex nodeIndex = (NodeIndex) target;
                AccessKind kind = (AccessKind) arg;
                // Looks in primary first and goes to fallback only on null. A key mapped to null
                // in primary therefore also falls through, and null from both maps gives a null
                // result.
                ExprItem node = (Exprs) nodeIndex.primary.get(kind);
                if (node == null) {
                    node = (ExprItem) nodeIndex.fallback.get(kind);
                }
                result = node;
                break;
            }
            case 10: {
                TypeResolver resolver = (TypeResolver) target;
                TypeWithArgs arg1 = (TypeWithArgs) arg;
                result = arg1.resolveTypes(resolver);
                break;
            }
            case 11: {
                LambdaTypeResolver holder = (LambdaTypeResolver) target;
                Integer arity = (Integer) arg;
                // Builds a JVM type descriptor from the arity, e.g. arity 2 gives
                // Lkotlin/jvm/functions/Function2;.
                result = holder.context.itemFactory.createType("Lkotlin/jvm/functions/Function" + arity + ";");
                break;
            }
            case 12: {
                GraphBuilder graphBuilder = (GraphBuilder) target;
                Exprs root = (Exprs) arg;

                Objects.requireNonNull(graphBuilder);

                // Breadth-first walk from root. The table collects what each visited expression's
                // VisitAction writes, and it becomes the result once the queue has nothing
                // pending.
                ResultMap table = new ResultMap(new HashMap<>());
                UniqueQueue queue = UniqueQueue.create();
                queue.add(root);

                while (true) {
                    if (!queue.hasPending()) {
                        result = table;
                        break;
                    }
                    Exprs expr = (Exprs) queue.removeFirst();
                    EdgeFlags flags = EdgeFlags.DEFAULT;
                    // Each dequeued expression is visited before its dependencies are queued, so
                    // visits happen in the order expressions leave the queue.
                    expr.visit(new VisitAction(graphBuilder, table, expr, 6), flags);

                    Iterator<AccessKind> it = expr.deps.iterator();
                    while (it.hasNext()) {
                        AccessKind dep = (AccessKind) it.next();
                        AnalysisContext analysisCtx = graphBuilder.context;
                        Objects.requireNonNull(analysisCtx);
                        // A dependency equal to the expression's own owner maps back to the
                        // expression itself, without a context lookup. Anything that is not an
                        // Exprs, or is not ready, is not queued.
                        Exprs next = Exprs.asExprs((dep == expr.owner) ? expr : analysisCtx.lookup(dep));
                        if (next != null && next.isReady()) {
                            queue.add(next);
                        }
                    }
                }
                break;
            }
            case 13: {
                Item item = (Item) target;
                ExprNode exprNode = (ExprNode) arg;
                result = exprNode.withKind(item.getValue());
                break;
            }
            case 14: {
                DeferredResolver resolver2 = (DeferredResolver) target;
                TypeBox typeBox = (TypeBox) arg;
                result = resolver2.resolve(typeBox);
                break;
            }
            case 15: {
                ImportResolver importResolver = (ImportResolver) target;
                Binding binding = (Binding) arg;
                Objects.requireNonNull(importResolver);

                AccessCall call = (AccessCall) binding.call;

                // The binding changes only if some access listed for the call's prototype matches
                // the containment predicate over the resolver's lookup; otherwise it is returned
                // as given.
                Iterable accesses = call.proto.listAccesses(importResolver.names);
                BidirectionalLookup contains = importResolver.lookup;
                Objects.requireNonNull(contains);

                ContainsPredicate predicate = new ContainsPredicate(contains, 3);
                Iterator iterator = ((IterableView) accesses).iterator();
                boolean conflict = ArrayIterators.anyMatch(iterator, predicate);
                if (conflict) {
                    CallKey key = new CallKey(call);
                    // Keyed by the original call, so each distinct call is resolved and named once
                    // and later calls reuse the stored pair.
                    ContextPair cached = (ContextPair) importResolver.cache.get(key);
                    if (cached == null) {
                        AccessCall resolved = importResolver.resolveCall(call);
                        Objects.requireNonNull(resolved);
                        CallKey resolvedKey = new CallKey(resolved);
                        cached = resolvedKey;
                        // The resolved key is used as is unless the cache already holds an equal
                        // value for another call; only then is a fresh name made.
                        if (importResolver.cache.containsValue(cached)) {
                            // Take the first free name, adding a $n suffix on clashes
                            int suffix = 0;
                            NameTable names = importResolver.names;
                            String baseName = call.name.toString();
                            // The bare name is tried first, because suffix 0 adds nothing. For
                            // example, with run and run$1 already in the table, suffixes 0 and 1
                            // fail and run$2 is registered.
                            while (true) {
                                Objects.requireNonNull(names);

                                StringBuilder sb = new StringBuilder();
                                sb.append(baseName);
                                if (suffix > 0) {
                                    sb.append("$");
                                    sb.append(suffix);
                                }
                                String candidate = sb.toString();

                                NameKey existing = (NameKey) names.entries.get(new NameKey(candidate));
                                if (existing == null) {
                                    NameKey nameKey = new NameKey(candidate);
                                    NameKey newEntry = (NameKey) NameTable.getOrCreate(names.entries, nameKey);
                                    // The renamed pair keeps the resolved call's prototype as
                                    // owner but carries the new name entry.
                                    MethodMatcherSet owner = resolvedKey.call.proto;
                                    cached = new RenamedPair(owner, newEntry);
                                    break;
                                }
                                suffix++;
                            }
                        }
                        // Stored for both the plain and the renamed case, so the next lookup of
                        // this call gets the same name without another scan.
                        importResolver.cache.put(key, cached);
                    }
                    ContextPair pair = cached;
                    // The pair's group and owner declare the access under the call's holder. The
                    // sink then records old call against new, and the binding's access is replaced
                    // with the declared one.
                    AccessCall result2 = importResolver.names.declare(call.holder, pair.getGroup(), pair.getOwner());
                    importResolver.sink.record(call, result2);
                    binding = binding.replaceAccess(result2, null);
                }
                result = binding;
                break;
            }
            case 16: {
                SchemaHolder holder = (SchemaHolder) target;
                Integer num = (Integer) arg;
                Objects.requireNonNull(holder);
                TypeBox typeBox = new TypeBox();
                typeBox.value = holder.schema.build();
                result = typeBox;
                break;
            }
            case 17: {
                ExtraFieldWriter fieldWriter = (ExtraFieldWriter) target;
                AccessKind accessKind = (AccessKind) arg;
                result = fieldWriter.resolveExtra(accessKind);
                break;
            }
            case 18: {
                InitClassFields holder = (InitClassFields) target;
                AccessKind kind = (AccessKind) arg;
                result = holder.lookup(kind);
                break;
            }
            case 19: {
                NameHolder holder = (NameHolder) target;
                String str = (String) arg;
                result = (String) holder.inner.value;
                break;
            }
            case 20: {
                Map<String, String> map = (Map<String, String>) target;
                String key = (String) arg;
                // Unknown keys map to themselves: with {a=b}, a gives b and c gives c.
                result = (String) map.getOrDefault(key, key);
                break;
            }
            case 21: {
                StringBuilder builder = (StringBuilder) target;
                AccessCall call = (AccessCall) arg;
                String prefix = "Startup method not found: ";
                result = builder.append(prefix);
                break;
            }
            case 22: {
                MethodLookup lookup = (MethodLookup) target;
                AccessCall call = (AccessCall) arg;
                result = lookup.find(call);
                break;
            }
            case 23: {
                Converter converter = (Converter) target;
                Object arg2 = arg;
                Object converted = converter.convert(arg2);
                result = converted;
                break;
            }
            default: {
                Key2 key2 = (Key2) target;
                Key2 other2 = (Key2) arg;
                Key2[] all = Key2.ALL;
                Objects.requireNonNull(key2);
                // Returns the argument's name when it equals the target, and its describe(false)
                // text otherwise.
                return (other2.equals(key2)) ? other2.getName() : other2.describe(false);
            }
        }
        return result;
    }
}
