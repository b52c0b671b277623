/*
 * Packs many unrelated one-argument mappings into a single Function: the index given at
 * construction picks a case in apply, target is the fixed context that case reads, and the
 * argument is what flows through. Each case casts both to the types it expects, so a mismatched
 * target or argument fails with ClassCastException. Indices 0 to 27 have their own cases; any
 * other index falls to the default, which scores a method candidate.
 */
package app.core;

import groovy.lang.Tuple;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class EntryMapper implements Function {
    public final int index;
    public final Object target;

    public EntryMapper(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        // Score floor the default case uses once its supertype walk has gone below zero.
        int fallback = 0;
        switch (i) {
            case 0:
                {
                    ConfigSource configSource = (ConfigSource) this.target;
                    String str = (String) obj;
                    Objects.requireNonNull(configSource);
                    // Parses the JSON text with Gson into a Map of the shape given by the token's
                    // type spec; case 2 does the same with a different token.
                    return (Map) new Gson().fromJson(str, new ConfigMapToken(configSource).spec);
                }
            case 1:
                {
                    String fieldName = (String) this.target;
                    Class type = (Class) obj;
                    try {
                        // getDeclaredField sees only fields declared on this exact class, not
                        // inherited ones; a missing field surfaces as an unchecked
                        // RuntimeException wrapping the checked one.
                        return type.getDeclaredField(fieldName);
                    } catch (NoSuchFieldException e) {
                        throw new RuntimeException(e);
                    }
                }
            case 2:
                {
                    DialogLauncher dialogLauncher = (DialogLauncher) this.target;
                    String str2 = (String) obj;
                    Objects.requireNonNull(dialogLauncher);
                    return (Map) new Gson().fromJson(str2, new RangeHolder(dialogLauncher).spec);
                }
            case 3:
                {
                    Lookup lookup = (Lookup) this.target;
                    FieldNode2 fieldNode2 = (FieldNode2) obj;
                    return ((ResolverBase) lookup).resolve(fieldNode2);
                }
            case 4:
                {
                    FrameReader frameReader = (FrameReader) this.target;
                    int intValue = ((Integer) obj).intValue();
                    ((ByteBuffer) frameReader.input.source.buffer).position(intValue);
                    return frameReader.read(false).value();
                }
            case 5:
                return ((Converter) this.target).convert((Kind) obj);
            case 6:
                return ((Rewriter) this.target).rewrite((Kind) obj);
            case 7:
                {
                    BiFunction function = (BiFunction) this.target;
                    TypeAnnotation annotation = (TypeAnnotation) obj;
                    MethodDef[] all = MethodDef.ALL;
                    // Applies the stored two-argument function to the annotation with the method
                    // member kind.
                    return (TypeAnnotation) function.apply(annotation, MemberKind.METHOD);
                }
            case 8:
                return ((MethodSpec) this.target).find((Kind) obj);
            case 9:
                return ((TreeVisitorBase) this.target).visit((Kind) obj);
            case 10:
                {
                    SourceRef sourceRef = (SourceRef) this.target;
                    return ((Declaration) obj).bind(sourceRef);
                }
            case 11:
                {
                    MethodRef2 memberRef = (MethodRef2) this.target;
                    AccessFrame frame = (AccessFrame) obj;
                    FieldNode2 field = (FieldNode2) memberRef.target;
                    ReportFormat2 arsc = (ReportFormat2) frame.state.owner;
                    // Looks the field up through the frame owner's ReportFormat2 and records its
                    // declaring class, with that owner's scope and environment, only when one is
                    // found; the mapping result is false either way.
                    Resolved resolved = arsc.lookup(field);
                    Scope scope = arsc.scope;
                    Environment2 environment = arsc.environment;
                    Hop declaredClass = resolved.declaringClass();
                    if (declaredClass != null) {
                        frame.record(declaredClass, scope, environment);
                    }
                    return false;
                }
            case 12:
                {
                    List list = (List) this.target;
                    AccessCall call = (AccessCall) obj;
                    int size = list.size();
                    // Yields a new empty list whose initial capacity is the target list's current
                    // size.
                    return new ArrayList<>(size);
                }
            case 13:
                {
                    TreeVisitorBase visitor = (OrderingHolder) this.target;
                    Kind kind = (Kind) obj;
                    int order = OrderingHolder.ORDER;
                    // Maps a kind through the visitor's replacement table, leaving kinds with no
                    // entry unchanged.
                    return (Kind) visitor.replacements.getOrDefault(kind, kind);
                }
            case 14:
                {
                    Seeder seeder = (Seeder) this.target;
                    AccessCall methodRef = (AccessCall) obj;
                    EvaluatorContext evaluatorContext = seeder.context.holder;
                    CallEnvironment environment = evaluatorContext.environment;
                    // Resolves the call first, then searches the environment from the root scope
                    // for the resolved call, and wraps the found target in a TargetRef.
                    AccessCall resolvedCall = evaluatorContext.resolver.resolve(null, methodRef);
                    Target found = environment.find(evaluatorContext.root.scope, resolvedCall).toTarget();
                    return new TargetRef(found, null);
                }
            case 15:
                {
                    Resolver3 resolver = (Resolver3) this.target;
                    AccessCall call = (AccessCall) obj;
                    // Resolves the type named by the call holder's descriptor string in the
                    // resolver's environment.
                    return resolver.context.environment.resolveType(call.holder.descriptorString);
                }
            case 16:
                {
                    AccessEmitter emitter = (AccessEmitter) this.target;
                    MethodProto methodProto = (MethodProto) obj;
                    Objects.requireNonNull(emitter);
                    TypeRef returnType = methodProto.returnType;
                    AccessState accessState;
                    // The return type contributes only when the emitter is enabled; the parameter
                    // types below are collected either way.
                    if (emitter.enabled) {
                        Edge resolved;
                        // A null return type, the sentinel type, or one with no index entry all
                        // give an empty starting state.
                        if (returnType == null || returnType == emitter.types.sentinel || (resolved = emitter.resolver.index.lookup(returnType)) == null) {
                            resolved = null;
                        }
                        if (resolved != null) {
                            accessState = emitter.collect(resolved);
                        } else {
                            accessState = AccessState.EMPTY;
                        }
                    } else {
                        accessState = AccessState.EMPTY;
                    }
                    // Folds each parameter's state into the running one. For example, a return
                    // state A, a sentinel parameter and a parameter resolving to B give A's and
                    // B's accesses and permissions united; when every input is empty the result
                    // stays AccessState.EMPTY.
                    for (TypeRef kind3 : methodProto.parameters.values) {
                        AccessMode mode = AccessMode.DEFAULT;
                        Edge resolved;
                        if (kind3 == null || kind3 == emitter.types.sentinel || (resolved = emitter.resolver.index.lookup(kind3)) == null) {
                            resolved = null;
                        }
                        AccessState next;
                        if (resolved == null) {
                            next = AccessState.EMPTY;
                        } else {
                            next = emitter.collectWith(mode, resolved);
                        }
                        // an empty state takes the other one, two non-empty states are merged
                        if (accessState.accesses.entries.isEmpty() && accessState.permissions.isEmpty()) {
                            accessState = next;
                        } else if (!(next.accesses.entries.isEmpty() && next.permissions.isEmpty())) {
                            Object emptyState = AccessState.EMPTY;
                            AccessSet mergedAccesses = accessState.accesses.union(next.accesses);
                            Permissions permissions = accessState.permissions;
                            Permissions nextPermissions = next.permissions;
                            if (permissions.isEmpty()) {
                                permissions = nextPermissions;
                            } else if (!nextPermissions.isEmpty()) {
                                Object emptyPermissions = Permissions.EMPTY;
                                AccessSet mergedPermissionAccesses = permissions.accesses.union(nextPermissions.accesses);
                                Grants grants = permissions.grants;
                                Grants nextGrants = nextPermissions.grants;
                                Objects.requireNonNull(grants);
                                // Grant values from both sides are combined into a new ValueSet
                                // through its builder.
                                ValueSetBuilder builder = ValueSet.builder();
                                builder.addAll(grants.values);
                                builder.addAll(nextGrants.values);
                                Object emptyGrants = Grants.EMPTY;
                                ValueSet values = builder.build();
                                Grants mergedGrants = new Grants(values, null);
                                permissions = new Permissions(mergedPermissionAccesses, mergedGrants, null);
                            }
                            accessState = new AccessState(mergedAccesses, permissions, null);
                        }
                    }
                    return accessState;
                }
            case 17:
                {
                    Holder17 holder17 = (Holder17) this.target;
                    AbstractInsn2 node3 = (AbstractInsn2) obj;
                    Objects.requireNonNull(holder17);
                    Objects.requireNonNull(node3);
                    // Only frame states are rewritten; any other instruction is returned as given.
                    if (node3 instanceof FrameState3) {
                        FrameState3 methodData = node3.asFrameState();
                        node3 = methodData;
                        Frame2 node = new Frame2(holder17, 6);
                        Iterator keyIterator = methodData.locals.keySet().iterator();
                        // remap signals a change by returning a different object, so identity
                        // comparison finds the first local, then the first stack value, that would
                        // change and stops there.
                        boolean changed = false;
                        while (keyIterator.hasNext()) {
                            int intValue2 = (Integer) keyIterator.next();
                            Slot slot = (Slot) methodData.locals.get(intValue2);
                            changed = slot != slot.remap(node);
                            if (changed) {
                                break;
                            }
                        }
                        if (!changed) {
                            Iterator it = methodData.stack.iterator();
                            while (it.hasNext()) {
                                StackValue item2 = (StackValue) it.next();
                                changed = item2 != item2.remap(node);
                                if (changed) {
                                    break;
                                }
                            }
                        }
                        // When nothing would change, the original state is returned, so callers
                        // keep the same instance and no copy is built.
                        if (!changed) {
                            return node3;
                        }
                        FrameStateBuilder builder = new FrameStateBuilder();
                        Iterator entryIterator = methodData.locals.slotEntries().iterator();
                        while (entryIterator.hasNext()) {
                            SlotEntry entry = (SlotEntry) entryIterator.next();
                            Slot value = (Slot) entry.getValue();
                            // Unused local slots are left out of the rebuilt state, even though
                            // the change check above looked at them.
                            if (value.isUnused()) {
                                continue;
                            }
                            builder.putSlot(entry.key(), value.remap(node));
                        }
                        // Stack values are pushed in the order the stack iterates them, so the
                        // rebuilt stack keeps that order.
                        for (StackValue item2 : (Deque<StackValue>) methodData.stack) {
                            builder.push(item2.remap(node));
                        }
                        return builder.build();
                    }
                    return node3;
                }
            case 18:
                return ((Lookup2) this.target).lookup((Integer) obj);
            case 19:
                {
                    Holder19 holder = (Holder19) this.target;
                    Binding binding = (Binding) obj;
                    EvaluatorContext context = holder.context;
                    Callback3 callback3 = new Callback3(holder, context, binding);
                    binding.visit(callback3);
                    // The callback's boolean result, set while visiting the binding, picks
                    // Kind2.INSTANCE for true and Kind3.INSTANCE for false.
                    return ((Boolean) callback3.result).booleanValue() ? Kind2.INSTANCE : Kind3.INSTANCE;
                }
            case 20:
                return ((MapWrapper) this.target).wrap((Map.Entry) obj);
            case 21:
                {
                    Holder21 holder2 = (Holder21) this.target;
                    String str3 = (String) obj;
                    TypeTable types = holder2.context.types;
                    TypeMarker marker = TypeDescriptors.MARKER;
                    // Turns a dotted class name into a slash-separated descriptor with a leading
                    // L, so "java.util.List" becomes "Ljava/util/List", and looks that up in the
                    // type table.
                    return types.lookupType("L" + str3.replace('.', '/'));
                }
            case 22:
                {
                    SourceList dexNode = (SourceList) this.target;
                    Source sourceNode = (Source) obj;
                    // Gives the source list's size whatever source is passed.
                    return dexNode.size();
                }
            case 23:
                {
                    Map map = (Map) this.target;
                    String key = (String) obj;
                    // Renames a key through the map, returning the key itself when it has no
                    // mapping.
                    return (String) map.getOrDefault(key, key);
                }
            case 24:
                {
                    StringBuilder builder = (StringBuilder) this.target;
                    Kind kind = (Kind) obj;
                    // Appends the fixed message prefix to the shared builder and returns that same
                    // builder for chaining.
                    return builder.append("Startup class not found: ");
                }
            case 25:
                return ((Mapper4) this.target).map((Kind) obj);
            case 26:
                {
                    MessageSplitter messageSplitter = (MessageSplitter) this.target;
                    return messageSplitter.split(obj);
                }
            case 27:
                {
                    TypeSet2 superType = (TypeSet2) this.target;
                    ClassNode2 type = (ClassNode2) obj;
                    TypeSet2[] values = TypeSet2.VALUES;
                    Objects.requireNonNull(superType);
                    String name = type.getName();
                    StringBuilder sb;
                    String bound;
                    // Upper bounds take precedence over a lower bound and give "T extends A & B",
                    // each bound formatted through Formatter2 and joined with " & ".
                    if (type.upperBounds != null) {
                        sb = new StringBuilder();
                        sb.append(name);
                        sb.append(" extends ");
                        bound = (String) Arrays.stream(type.upperBounds).map(new Formatter2(superType, 24)).collect(Collectors.joining(" & "));
                    } else {
                        if (type.lowerBound == null) {
                            // With neither kind of bound, the bare name is returned.
                            return name;
                        }
                        sb = new StringBuilder();
                        sb.append(name);
                        sb.append(" super ");
                        TypeSet2 lowerBound = type.lowerBound;
                        // A lower bound equal to the given supertype is written by its plain name,
                        // any other through describe(false), giving "T super X".
                        bound = lowerBound.equals(superType) ? lowerBound.getName() : lowerBound.describe(false);
                    }
                    name = sb.append(bound).toString();
                    return name;
                }
            default:
                {
                    Options3 options3 = (Options3) this.target;
                    MethodCandidate candidate = (MethodCandidate) obj;
                    TypeSet2 root = TypeConstants.ROOT;
                    TypeSet2 type = (TypeSet2) options3.getType();
                    TypeSet2 current = candidate.getDeclaringType();
                    // closer supertypes of the declaring type score higher
                    int depth = 9;
                    // Walks up from the candidate's declaring type toward the wanted type, losing
                    // one point per step: a declaring type equal to the wanted type keeps 9, one
                    // two levels below ends at 7.
                    for (; current != null && !current.equals(type); current = current.getSuperType()) {
                        depth--;
                    }
                    // A depth below zero, reached after more than nine steps, is clamped to 0; the
                    // depth is then scaled by 10, so 7 becomes 70.
                    int i3 = (depth >= 0 ? depth : fallback) * 10;
                    boolean z = options3 instanceof Options4;
                    boolean isStatic = candidate.isStatic();
                    // Nine more points go to a candidate whose static-ness matches the options,
                    // static for Options4 and instance otherwise, so 70 becomes 79.
                    if (z && isStatic || !z && !isStatic) {
                        i3 += 9;
                    }
                    // Node4 candidates get 100 extra, so 79 becomes 179, and the result pairs the
                    // candidate with its score.
                    return Tuple.tuple(candidate, Integer.valueOf(candidate instanceof Node4 ? i3 + 100 : i3));
                }
        }
    }
}
