/*
 * Answers member lookups against an application model. Fields and method calls are resolved by
 * walking a class's superclass chain and its interfaces through edgeFor. The visibility, blocking
 * and in-progress checks combine the blocked set, the retention environment and the source's
 * level. resolveCached picks a method binding for a call, possibly under a narrower lower bound,
 * and remembers results per key and call in a cache that each new instance starts empty. derive
 * builds the next resolver from a change request: many sets are shared and handed to tasks on the
 * executor, some shared objects such as eventBus are changed in place, and the call waits for
 * every task before it returns.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

public class Resolver5 extends GraphModel implements AsyncResolver, MemberResolver {

    public final Set listeners;

    public final Set ignoredTypes;

    public final Set fieldSet;

    public final Set derivedSet;

    public final Set constructorSet;

    public final Set interceptors;

    public final Set pendingSet;

    public final Set observers;

    public IdentityCache bindingIndex;

    public final Markers nullMarker;

    public final ReachableInstances eventBus;

    public final RetentionInfo environment;

    public final Map typeMap;

    public final Map valueMap;

    public final Set requiredSet;

    public final Set lazySet;

    public final Set scopedSet;

    public final Set cycleSet;

    public final Set trackedSet;

    public final OrderedPair rootNode;

    public final Set aliasSet;

    public final Set importSet;

    public final Set exportSet;

    public final Set dependencySet;

    public final Set blockedSet;

    public final ResolutionPolicy policy;

    public final Set defaultSet;

    public final Map aliasMap;

    public final Set deferredSet;

    public final Map deferredMap;

    public final Set finalSet;

    /**
     * Read by resolveCached as key, then call, then binding. Derived resolvers and those made by
     * withMapper start with a new, empty table.
     */
    public final CacheTable cache = new CacheTable();

    public OwnerRef owner = null;

    // The application that lookups read.
    public final AppModel source;

    public final ResolverTable table = new ResolverTable(this);

	public Resolver5(Planner planner, FlowState flow, Mapper3 mapper, ValueSet2 valueSet, StartupOrder builder, Set listeners, Set ignoredTypes, Set fieldSet, Set derivedSet, Set constructorSet, Set interceptors, Set pendingSet, Set observers, IdentityCache bindingIndex, Markers nullMarker, ReachableInstances eventBus, Map pairs, RetentionInfo environment, Map valueMap, Set requiredSet, Set lazySet, Set scopedSet, Set cycleSet, Set trackedSet, OrderedPair rootNode, Set aliasSet, Set importSet, Set exportSet, Set dependencySet, Set blockedSet, ResolutionPolicy policy, Set defaultSet, Map aliasMap, Set deferredSet, Map deferredMap, Set finalSet) {
		super(planner, flow, mapper, valueSet, builder);
		// The application is taken from the planner rather than from a separate argument.
		this.source = planner.source;
		this.listeners = listeners;
		this.ignoredTypes = ignoredTypes;
		this.fieldSet = fieldSet;
		this.derivedSet = derivedSet;
		this.constructorSet = constructorSet;
		this.interceptors = interceptors;
		this.pendingSet = pendingSet;
		this.observers = observers;
		this.bindingIndex = bindingIndex;
		this.nullMarker = nullMarker;
		this.eventBus = eventBus;
		this.environment = environment;
		this.valueMap = valueMap;
		// The pairs parameter is stored as typeMap.
		this.typeMap = pairs;
		this.requiredSet = requiredSet;
	    this.lazySet = lazySet;
	    this.scopedSet = scopedSet;
	    this.cycleSet = cycleSet;
	    this.trackedSet = trackedSet;
		this.rootNode = rootNode;
		this.aliasSet = aliasSet;
		this.importSet = importSet;
		this.exportSet = exportSet;
		this.dependencySet = dependencySet;
		this.blockedSet = blockedSet;
		this.policy = policy;
		this.defaultSet = defaultSet;
		this.aliasMap = aliasMap;
		this.deferredSet = deferredSet;
		this.deferredMap = deferredMap;
		this.finalSet = finalSet;
	}

	/**
	 * When source has elements, a SetSubtractor task over target and source is submitted; an empty
	 * source submits nothing. target itself is returned, so the caller keeps the same set object
	 * and must wait for the tasks before relying on its contents.
	 */
	public static Set addTask(Set target, Set source, ExecutorService executor, ArrayList tasks) {
		if (!source.isEmpty()) {
			tasks.add(TaskRunner.submit(new SetSubtractor(target, source, 2), executor));
		}
		return target;
	}

	public final boolean isTracked(Exprs e) {
		return eventBus.isTracked(e);
	}

	// The class of the type in the application, or null when it has none.
	public final Edge edgeFor(AccessKind type) {
		return this.source.findEdge(type);
	}

	// Whether sub is sup or has it among its superclasses and interfaces.
	public final boolean isAssignable(AccessKind sub, TypeRef sup) {
		// A null on either side, such as a missing superclass, ends that branch with false.
		if (sub == null || sup == null) {
			return false;
		}
		if (sub.equals(sup)) {
			return true;
		}
		// A type with no Exprs edge in the application cannot be searched any further.
		Exprs exprs = Exprs.from(edgeFor(sub));
		if (exprs == null) {
			return false;
		}
		if (isAssignable(exprs.secondaryKind, sup)) {
			return true;
		}
		if (exprs.kindList != null) {
			for (AccessKind kind : exprs.kindList.kinds) {
				if (isAssignable(kind, sup)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final ResolvedFieldResult nodeFor(FieldNode2 field) {
		return lookupField(field);
	}

	// How an access to field, whose holder is given, resolves from the code of node: as the field
	// resolves on its holder, which every class may see.
	public final ResolvedFieldResult resolveFieldAccess(AccessKind holder, FieldNode2 field, Node3 node) {
		return lookupField(field);
	}

	// Resolves the field on its holder: the fields a class declares come first, then those of
	// its interfaces, then its superclass is searched the same way.
	public final ResolvedFieldResult lookupField(FieldNode2 field) {
		// One seen set serves the whole walk, so an interface shared by several classes in the
		// chain is searched once.
		Set seen = new HashSet();
		for (Edge current = edgeFor(field.holder); current != null; ) {
			ResolvedField found = lookupFieldIn(current, field, seen);
			if (found != null) {
				return new ResolvedFieldResult(found);
			}
			Exprs exprs = Exprs.from(current);
			// A class without an Exprs view or without a superclass ends the climb, which gives
			// FAILED.
			current = exprs == null || exprs.secondaryKind == null ? null : edgeFor(exprs.secondaryKind);
		}
		return ResolvedFieldResult.FAILED;
	}

	// The field as the class declares it, else as one of its interfaces (and theirs) declares it.
	private ResolvedField lookupFieldIn(Edge edge, FieldNode2 field, Set seen) {
		for (FieldBinding binding : edge.fields) {
			if (binding.member instanceof FieldNode2) {
				FieldNode2 declared = (FieldNode2) binding.member;
				// Both the name and the type must match; a field with the same name but another
				// type is passed over.
				if (Objects.equals(declared.name, field.name) && Objects.equals(declared.type, field.type)) {
					return new ResolvedField(declared, edge);
				}
			}
		}
		Exprs exprs = Exprs.from(edge);
		if (exprs != null && exprs.kindList != null) {
			for (Object type : exprs.kindList.kinds) {
				// seen.add returns false for an interface met before, so that interface is
				// skipped. The search goes depth-first into each interface's own interfaces.
				Edge next = seen.add(type) ? edgeFor((AccessKind) type) : null;
				ResolvedField found = next == null ? null : lookupFieldIn(next, field, seen);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Override
	public final ResolutionResult resolveMethod(Edge holder, AccessCall method) {
		return routesFor(holder, method);
	}

	// Resolves the call on the class, then on its superclasses, then on their interfaces.
	public final ResolutionResult routesFor(Edge edge, AccessCall call) {
		// Interfaces found on the class chain are saved and searched only after every class in the
		// chain, so a superclass method wins over an interface method.
		ArrayList interfaces = new ArrayList();
		for (Edge current = edge; current != null; ) {
			Binding binding = current.bindingFor(call);
			if (binding != null) {
				return new Route(current, binding);
			}
			Exprs exprs = Exprs.from(current);
			// A class with no Exprs view stops the climb, and the interfaces of its supertypes are
			// then not collected.
			if (exprs == null) {
				break;
			}
			if (exprs.kindList != null) {
				Collections.addAll(interfaces, exprs.kindList.kinds);
			}
			current = exprs.secondaryKind == null ? null : edgeFor(exprs.secondaryKind);
		}
		Set seen = new HashSet();
		// The list grows inside this loop and its size is read on each pass, so superinterfaces
		// are searched breadth-first after the direct ones; seen limits each type to one visit.
		for (int i = 0; i < interfaces.size(); i++) {
			AccessKind type = (AccessKind) interfaces.get(i);
			Edge current = seen.add(type) ? edgeFor(type) : null;
			if (current == null) {
				continue;
			}
			Binding binding = current.bindingFor(call);
			if (binding != null) {
				return new Route(current, binding);
			}
			Exprs exprs = Exprs.from(current);
			if (exprs != null && exprs.kindList != null) {
				Collections.addAll(interfaces, exprs.kindList.kinds);
			}
		}
		return ResolutionResult.FAILED;
	}

	public final boolean isDefault(AccessKind key) {
		return defaultSet.contains(key);
	}

	@Override
	public final boolean isResolved() {
		return true;
	}

	@Override
	public final Resolver5 asResolver() {
		return this;
	}

	@Override
    public final Resolver5 derive(Request request, ExecutorService executor) {
        // An empty request returns this very instance, including its cache.
        if (request.isEmpty()) return this;
        // These branches exclude each other: a request with added keys skips the UnlinkAction even
        // when it also has changed or removed keys.
        if (request.hasAdded()) {
        	ReleaseAction releaseAction = new ReleaseAction(request, 5);
        	this.eventBus.release(releaseAction, this);
            this.environment.withUpdate(new ClearAction(request, 5));
        } else if (request.hasChanged() || request.hasRemoved()) {
            this.environment.withUpdate(new UnlinkAction(request, 10));
        }
        // Handles of the submitted tasks; they are awaited only after the new resolver is built.
        ArrayList tasks = new ArrayList<>();
	    Planner planner = this.planner.update(request);
	    FlowState finder = (this.finder.update(request));
	    Mapper3 mapper = (this.mapper.update(request));
	    ValueSet2 valueSet = (this.valueSet);
	    // The builder gets the old planner alongside the request, not the updated one.
	    StartupOrder builder = (this.builder.update(request, this.planner));
	    Set listeners = this.listeners;
	    // Each set gets a different group of keys. ignoredTypes, aliasSet, importSet, exportSet,
	    // dependencySet and deferredSet take addedKeys, constructorSet takes changedKeys, and the
	    // other sets take removedKeys.
	    Set ignoredTypes = addTask(this.ignoredTypes, request.addedKeys, executor, tasks);
	    Set fieldSet = addTask(this.fieldSet, request.removedKeys, executor, tasks);
	    Set derivedSet = addTask(this.derivedSet, request.removedKeys, executor, tasks);
	    Set constructorSet = addTask(this.constructorSet, request.changedKeys, executor, tasks);
	    Set interceptors = addTask(this.interceptors, request.removedKeys, executor, tasks);
	    Set pendingSet = addTask(this.pendingSet, request.removedKeys, executor, tasks);
	    Set observers = addTask(this.observers, request.removedKeys, executor, tasks);
        // These objects pass through unchanged, so this resolver and the derived one share them.
        IdentityCache cacheIndex = this.bindingIndex;
	    Markers nullMarker = this.nullMarker;
        ReachableInstances eventBus = this.eventBus;
        // eventBus is the same object this resolver holds, so both resolvers see the pruning
        // below.
        if (request.hasRemoved()) {
			// Drop pruned entries; keys left without entries are recorded as emptied.
			Iterator iterator = eventBus.entries.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry entry = (Map.Entry) iterator.next();
				Set value = (Set) entry.getValue();
				value.removeIf(new PruneAction(request, 2));
				if (value.isEmpty()) {
					eventBus.emptied.add((Exprs) entry.getKey());
					// Removing through the iterator lets entries be dropped while the map is being
					// walked, without a ConcurrentModificationException.
					iterator.remove();
				}
			}
		}
        Map pairs = this.typeMap;
        Collection scopes = request.scopes;
        // A null or empty scope collection keeps the current environment; otherwise the
        // environment returned by withUpdate is used.
        RetentionInfo environment = (scopes == null || scopes.isEmpty()) ? this.environment : this.environment.withUpdate(new ScopeAction(scopes, this, 9));
        Map valueMap = this.valueMap;
	    Set requiredSet = addTask(this.requiredSet, request.removedKeys, executor, tasks);
	    Set lazySet = addTask(this.lazySet, request.removedKeys, executor, tasks);
	    Set scopedSet = addTask(this.scopedSet, request.removedKeys, executor, tasks);
	    Set cycleSet = addTask(this.cycleSet, request.removedKeys, executor, tasks);
	    Set trackedSet = addTask(this.trackedSet, request.removedKeys, executor, tasks);
        OrderedPair rootNode = this.rootNode;
	    Set aliasSet = addTask(this.aliasSet, request.addedKeys, executor, tasks);
	    Set importSet = addTask(this.importSet, request.addedKeys, executor, tasks);
	    Set exportSet = addTask(this.exportSet, request.addedKeys, executor, tasks);
	    Set dependencySet = addTask(this.dependencySet, request.addedKeys, executor, tasks);
	    Set blockedSet = this.blockedSet;
        // BlockAction and PolicyAction receive the same blockedSet and policy objects that this
        // resolver keeps.
        if (request.hasChanged() || request.hasRemoved())
			tasks.add(TaskRunner.submit(new BlockAction(request, blockedSet, 1), executor));
        ResolutionPolicy policy = this.policy;
    	if (request.hasChanged() || request.hasRemoved())
			tasks.add(TaskRunner.submit(new PolicyAction(request, policy), executor));
        Set defaultSet;
        // A new set is built, so the old resolver's defaultSet stays as it was. For {A} with added
        // {B}, the new set holds A and B.
        if (request.hasAdded()) {
			SetBuilder setBuilder = SetBuilders.builder();
			for (Object element : this.defaultSet) {
				setBuilder.add(element);
			}
			for (Object element : request.addedKeys) {
				setBuilder.add(element);
			}
			defaultSet = setBuilder.build();
		} else {
			defaultSet = this.defaultSet;
		}
        Map aliasMap = this.aliasMap;
        Set deferredSet = addTask(this.deferredSet, request.addedKeys, executor, tasks);
        Map deferredMap = this.deferredMap;
		Set found = request.addedKeys;
		// PutAction receives the deferredMap object that this resolver also holds.
		if (!found.isEmpty()) {
			tasks.add(TaskRunner.submit(new PutAction(deferredMap, found, 3), executor));
		}
		Set finalSet = this.finalSet;
		Resolver5 derived = new Resolver5(planner, finder, mapper, valueSet, builder, listeners, ignoredTypes, fieldSet, derivedSet, constructorSet, interceptors, pendingSet, observers, cacheIndex, nullMarker, eventBus, pairs, environment, valueMap, requiredSet, lazySet, scopedSet, cycleSet, trackedSet, rootNode, aliasSet, importSet, exportSet, dependencySet, blockedSet, policy, defaultSet, aliasMap, deferredSet, deferredMap, finalSet);
		// Every task is waited for before the derived resolver is returned.
		TaskRunner.awaitAll(tasks);
        return derived;
    }

    @Override
	public Edge findInfo(AccessKind key) {
		return this.edgeFor(key);
	}

	@Override
    public final Resolver5 withMapper(Mapper3 mapper) {
        // Every set, map and the application are kept, and only the mapper is swapped; the new
        // instance starts with an empty cache.
        return new Resolver5(this.planner.withSource(this.source), this.finder, mapper, this.valueSet, this.builder, this.listeners, this.ignoredTypes, this.fieldSet, this.derivedSet, this.constructorSet, this.interceptors, this.pendingSet, this.observers, this.bindingIndex, this.nullMarker, this.eventBus, this.typeMap, this.environment, this.valueMap, this.requiredSet, this.lazySet, this.scopedSet, this.cycleSet, this.trackedSet, this.rootNode, this.aliasSet, this.importSet, this.exportSet, this.dependencySet, this.blockedSet, this.policy, this.defaultSet, this.aliasMap, this.deferredSet, this.deferredMap, this.finalSet);
    }

	/**
	 * Returns null when the owner is an array type, filtered out, unmatched on external state, or has no
	 * edge, and when nothing resolves.
	 */
	public Binding resolveCached(Context4<? extends GraphModel> context, AccessCall accessCall, Node3 resolution, boolean hasEdge, Context4 scopeRoot, TypeBound prior) {
		// Calls on array types are not resolved.
		if (accessCall.holder.isArray()) {
			return null;
		}
		TypeResult factory = TypeResult.of(accessCall.holder, Mode.NULLABLE, context);
		// The holder must pass the context's checker under the prior bound before anything else is
		// looked up.
		if (!context.checker.check(context, new PriorFilter(prior, 1), factory)) {
			return null;
		}
		Edge edge = edgeFor(accessCall.holder);
		// hasEdge chooses which holders are accepted: true takes only external holders and false
		// only the others. A holder with no edge is rejected.
		if (edge == null || edge.isExternal() != hasEdge) {
			return null;
		}

		AccessKind key = KeyResolver.resolve(prior, accessCall, context);
		// edge2 is the class of the key derived from the prior bound, which may differ from the
		// holder's class.
		Edge edge2 = edgeFor(key);
		if (edge2 == null) {
			return null;
		}
		// Lookups with a lower bound neither read nor write the cache, since their result depends
		// on that bound.
		if (prior.getLowerBound() == null) {
			// Binding.MISSING marks a cached negative result.
			Map cached = (Map) cache.entries.get(key);
			// Any stored entry for the call ends the lookup; a stored null or Binding.MISSING both
			// come back as null, so route resolution is skipped.
			if (cached != null && cached.containsKey(accessCall)) {
				Map cachedAgain = (Map) cache.entries.get(key);
				Binding hit = null;
				if (cachedAgain != null) {
					Binding stored = (Binding) cachedAgain.get(accessCall);
					if (stored != Binding.MISSING) {
						hit = stored;
					}
				}
				return hit;
			}
		}

		// The first route from the holder's hierarchy is used. If there is no route, or the route
		// fails validation for the resolution's owner, null is returned at the end without
		// caching.
		Route route = routesFor(edge, accessCall).first();
		if (route != null && !route.validate(resolution.owner(), this).hasErrors()) {
			Binding binding = route.binding;
			AccessKind rootType = route.edge.key;
			// Suppose the route's class is a scope root and either that class is final or the
			// binding is static with a fixed kind. The binding is then cached and returned without
			// looking at the lower bound.
			if (((Context4) scopeRoot).scopeInfo.roots.contains(rootType)) {
				if ((route.edge.access.isFinal()) || (binding.isStatic() && binding.kind.isFixed())) {
					cache.put(key, accessCall, binding);
					return binding;
				}
			}
			Binding result2;
			StateNode stateNode = prior.getLowerBound();
			// When the lower bound is the key's class itself, the answer comes from the second edge
			// directly; MISSING here means a definite miss.
			if (stateNode != null && stateNode.key == key) {
				if (edge2 instanceof Exprs) {
					Resolution resolution2 = route.resolveIn(edge2.asExprs(), this);
					if (resolution2 != null) {
						if (resolution2.target() instanceof Node3) {
							Node3 node = resolution2.target().asNode();
							// The member is kept only when the environment's access for it allows
							// the source's level; otherwise it counts as a definite miss.
							if (!this.environment.accessFor(node.owner(), (Binding) node.member).allows(this.source.level)) {
								result2 = Binding.MISSING;
							} else {
								result2 = resolution2.binding();
							}
						} else {
							result2 = resolution2.binding();
						}
					} else {
						result2 = Binding.MISSING;
					}
				} else {
					binding = route.binding;
					result2 = edge2.bindingFor((AccessCall) binding.call);
					// A binding found on edge2 must also be compatible with the route's binding.
					if (result2 == null || !Route.isCompatible(binding, result2)) {
						result2 = Binding.MISSING;
					}
				}
			} else {
				result2 = null;
			}
			// result2 is non-null only on the lower-bound branch, so these results are returned
			// without ever being cached, and MISSING becomes null.
			if (result2 != null) {
				if (result2 == Binding.MISSING) {
					result2 = null;
				}
				return result2;
			}
			// Selection runs unless edge2 is open, or the route's class is an external Exprs that
			// eventBus reports as settled. In those cases null is cached for the call.
			if (!(edge2.isOpen() || route.edge.isExternal() && route.edge instanceof Exprs && eventBus.isSettled(route.edge.asExprs()))) {
				Selection selection;
				RouteTarget candidate = null;
				Exprs root2;
				if (prior.getLowerBound() != null) {
					Edge owner = edgeFor(prior.getLowerBound().key);
					if (owner != null) {
						root2 = owner.asExprs();
						// A lower-bound class not assignable to the key is dropped and not used as
						// the selection root.
						if (root2 != null && !isAssignable(root2.type, key)) {
							root2 = null;
						}
					} else {
						root2 = null;
					}
				} else {
					root2 = null;
				}
				selection = route.select(resolution.owner(), this, edge2.asExprs(), root2).result();
				// Only an unambiguous pick is used: one candidate and no fallbacks, or one
				// fallback and no candidates. With one of each, total is 2 and the result is null.
				if (selection != null && selection.status != 2 && selection.status != 2) {
					int total = selection.candidates.size() + selection.fallbacks.size();
					if (total <= 1) {
						if (selection.candidates.size() == 1) {
							candidate = (RouteTarget) selection.candidates.values().iterator().next();
						} else if (selection.fallbacks.size() == 1) {
							candidate = (RouteTarget) selection.fallbacks.get(0);
						}
					}
				}
				// A candidate that is not applicable counts as a miss.
				if (candidate == null || !candidate.isApplicable()) {
					result2 = null;
				} else {
					result2 = candidate.resolution().binding();
				}
				// The result, null included, is cached only when there is no lower bound, matching
				// the read above.
				if (prior.getLowerBound() == null) {
					cache.put(key, accessCall, result2);
				}
				return result2;
			} else {
				cache.put(key, accessCall, null);
				return null;
			}
		}
		return null;
	}

	/**
	 * An active binding entry makes the method present. Otherwise the method is absent only when
	 * its holder has an edge that is neither a FieldRef2 nor a TypeRef2; a holder with no edge
	 * counts as present.
	 */
	public final boolean isPresent(MethodRef2 methodRef2) {
		FieldNode2 methodNode = (FieldNode2) methodRef2.target;
		ReadWriteInfo bindingPair = this.bindingIndex.find(methodNode);
		if (bindingPair != null && bindingPair.isActive()) {
			return true;
		}
		boolean present = true;
		Edge ownerEdge = this.edgeFor(methodNode.holder);
		if (ownerEdge != null && !(ownerEdge instanceof FieldRef2) && !(ownerEdge instanceof TypeRef2)) {
			present = false;
		}
		return present;
	}

	public final boolean isExcluded(Exprs exprs) {
		AccessKind key = exprs.type;
		// Observation is checked only for classes that are not external.
		boolean observed = !exprs.isExternal() && eventBus.isObserved(exprs);
		// 0x2000 is the annotation flag: ignored annotation types are excluded.
		boolean excluded = observed || exprs.access.isSet(0x2000) && ignoredTypes.contains(key);
		// Pinned classes are excluded whatever the other two tests give.
		return excluded || eventBus.isPinned(exprs);
	}

	public final boolean matchesEntry(MethodRef2 methodRef, Binding pair) {
		IdentityCache cacheIndex = this.bindingIndex;
		FieldNode2 methodNode = (FieldNode2) methodRef.target;
		ReadWriteInfo bindingPair = (ReadWriteInfo) cacheIndex.entries.get(methodNode);
		// True only for an active entry that does not allow the given binding; no entry gives
		// false.
		return bindingPair != null && bindingPair.isActive() && !bindingPair.allows(pair);
	}

	public final boolean hasBinding(MethodRef2 methodRef) {
		// A target that is still resolving has no binding yet.
		if (isResolving(methodRef.target)) {
			return false;
		}
		IdentityCache cacheIndex = this.bindingIndex;
		FieldNode2 methodNode = (FieldNode2) methodRef.target;
		ReadWriteInfo bindingPair = (ReadWriteInfo) cacheIndex.entries.get(methodNode);
		if (bindingPair != null && bindingPair.isActive()) {
			AccessKind methodOwner = methodNode.holder;
			DispatchPredicate containsMethod = new DispatchPredicate(this, methodOwner, 4);
			// The entry needs a target matched by DispatchPredicate for the method's holder, and
			// it must be neither dirty nor locked.
			return bindingPair.targets.any(containsMethod) && !(bindingPair.isDirty() || bindingPair.isLocked());
		}
		return false;
	}

	@Override
	public final void resolve(TypeRef key, Consumer onSuccess, Consumer onError) {
		// The callbacks are wrapped before eventBus runs the resolution with this resolver.
		eventBus.resolve(key, new ResolveAction(onSuccess, 1), new ErrorAction(onError, 8), this);
	}

	@Override
	public final ResolvedFieldResult defaultSet(FieldNode2 field) {
		return lookupField(field);
	}

	// As isBindable, without a scope to test visibility in: a field still resolving is not taken.
	@Override
	public final boolean aliasMap(ActionContext context, FieldNode2 field) {
		return !blockedSet.contains(field) && !isResolving(field);
	}

	// As isCallable, without a scope to test visibility in: the owner's access must allow it.
	@Override
	public final boolean cache(ActionContext context, AccessCall call) {
		if (blockedSet.contains(call)) {
			return false;
		}
		Exprs ownerExprs = Exprs.from(edgeFor(call.holder));
		Binding member = ownerExprs == null ? null : (Binding) ownerExprs.bindings.get(call);
		// A member not found on the owner gets AccessResults.EMPTY, and the answer then depends on
		// what that allows at the source level.
		AccessResult access = member != null ? this.environment.accessFor(ownerExprs, member) : AccessResults.EMPTY;
		return access.allows(this.source.level);
	}

	public final boolean isBindable(Context4 context, FieldNode2 field) {
		// A field that is resolving at the source level is still bindable when its type is visible
		// in the context.
		return !blockedSet.contains(field) && (!isResolving(field) || (field.type).isVisibleTo(context));
	}

	public final boolean isCallable(Context4 context, AccessCall call) {
		if (blockedSet.contains(call)) {
			return false;
		}
		// Access is checked only when the return type is not visible, so an unblocked call with a
		// visible return type is callable.
		if (!(call.proto).returnType.isVisibleTo(context)) {
			Exprs ownerExprs = Exprs.from(edgeFor(call.holder));
			AccessResult access;
			Binding member;
			if (ownerExprs != null && (member = ownerExprs.bindings.get(call)) != null) {
				access = this.environment.accessFor(ownerExprs, member);
			} else {
				access = AccessResults.EMPTY;
			}
			if (!access.allows(this.source.level)) {
				return false;
			}
		}
		return true;
	}

	public final boolean isResolving(Object item) {
		// The environment gives the item's state, which is then tested against the source's level.
		return this.environment.stateFor(item, this).covers(this.source.level);
	}

	public final boolean isRetained(MethodRef2 methodRef) {
		FieldNode2 methodNode = (FieldNode2) methodRef.target;
		// Works like isPresent, except that a retained entry or a target still resolving also
		// counts as retained.
		boolean retained = true;
		ReadWriteInfo bindingPair = this.bindingIndex.find(methodNode);
		if (bindingPair != null && bindingPair.isRetained()) {
			return true;
		}
		if (this.isResolving(methodRef.target)) {
			return true;
		}
		AccessKind ownerKey = methodNode.holder;
		Edge ownerEdge = edgeFor(ownerKey);
		if (ownerEdge != null && !(ownerEdge instanceof FieldRef2) && !(ownerEdge instanceof TypeRef2)) {
			retained = false;
		}
		return retained;
	}

	public final boolean shouldSkip(MethodRef2 methodRef, Binding pair) {
		// A resolving target is not skipped; otherwise matchesEntry decides.
		if (isResolving(methodRef.target)) {
			return false;
		}
		return matchesEntry(methodRef, pair);
	}

	public final boolean isRequired(AbstractInsn edge) {
		// Items that are still resolving are required.
		if (isResolving(edge.item())) {
			return true;
		}
		if (edge.isCall()) {
			Binding binding = edge.callBinding();
			// A call whose holder is not a class type, or has no Exprs edge, is required.
			boolean localExprs = (((AccessCall) binding.call).holder.isClass()) && (edgeFor(((AccessCall) binding.call).holder) instanceof Exprs);
			// A call counts as required unless its owner is a class type backed by an Exprs edge
			// and the bound owner is not abstract.
			return !localExprs || binding.owner().isAbstract();
		}
		Edge target = edge.resolvedEdge();
		// For instructions that are not calls, the resolved edge decides: the instruction is
		// required when that edge is open or tracked by eventBus.
		return target.isOpen() || isTracked(target.asExprs());
	}


	// The types that library desugaring renames, each to its new type.
	public final java.util.Map<Kind, Kind> rewrittenKinds = new java.util.HashMap<>();

	// The type that library desugaring renames kind to in the given context, or null when it keeps its name.
	public Kind resolve(ActionContext context, Kind kind) {
		// Kinds never put into rewrittenKinds give null, and the context is not consulted.
		return rewrittenKinds.get(kind);
	}
}
