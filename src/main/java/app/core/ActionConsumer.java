/*
 * Runs one of many unrelated callbacks, chosen by caseId, through a single Consumer type. Each
 * instance captures three objects (ctx, arg1, arg2) at construction, and accept casts them and its
 * input to the types its branch expects. The branches bind views, filter edges, build call chains
 * for bindings, merge access kinds into a map, fill in scopes, sort arguments and check modifiers.
 * The captured fields are never reassigned, so the only state shared between calls is held inside
 * the captured objects. A caseId paired with objects of the wrong types fails with
 * ClassCastException when accept runs.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Predicate;

public final class ActionConsumer implements Consumer {
	/**
	 * Picks the branch of accept; any id without its own case (for example 19) runs the default
	 * modifier check.
	 */
	public final int caseId;
	public final Object ctx, arg1, arg2;

	public ActionConsumer(Object ctx, Object arg1, Object arg2, int caseId) {
		this.caseId = caseId;
		this.ctx  = ctx;
		this.arg1 = arg1;
		this.arg2 = arg2;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void accept(Object in) {
		// Each branch casts the captured objects and the input in its first lines, so a type
		// mismatch fails before that branch changes anything.
		switch (this.caseId) {
		case 5: {
			String			scratch = (String)this.ctx;
			StringBuilder output = (StringBuilder)this.arg1;
			Style style  = (Style)this.arg2;

			String message = (String) in;

			// Only the captured scratch string, output and style are used; the node is appended
			// with a fixed label and a NodeAppender that writes into the same output builder.
			Printer.appendNode(scratch, "FlexibleTypeUpperBound", output, new NodeAppender(output, style, 9));
			break;
		}
		case 0: {
			// Cast consumer context to ViewBinder
			ViewBinder instance = (ViewBinder)this.ctx;

			// Execute the view binding handler
			ViewBinder.bind(instance, (Map)this.arg1, (Activity)this.arg2, (View)in);
			break;
		}
		case 1: {
			// Extract captured bootstrap and filters
			ConcatBootstraps bootstrap   = (ConcatBootstraps)this.ctx;
			Predicate predicate = (Predicate)this.arg1;
			Consumer  consumer  = (Consumer)this.arg2;

			// Retrieve the matching edge for the access kind
			final Edge edge = ((ActionContext)bootstrap.context).model.findEdge((AccessKind)in);

			// Apply predicate and propagate the result
			if (edge != null && predicate.test(edge)) {
				// A missing edge and an edge the predicate rejects are both dropped silently; only
				// matching edges reach the downstream consumer.
				consumer.accept(edge);
			}
			break;
		}
		case 2: {
			// Cast consumer context to specific types
			Binding				  binding		 = (Binding)this.ctx;
			ActionContext     actionContext  = (ActionContext)this.arg1;
			AccessCall preferredAccess = (AccessCall)this.arg2;

			// The downstream consumer receives a ConfigBuilder2 instance
			ConfigBuilder2 builder = (ConfigBuilder2)in;

			// Static table read; the value is not used
			final Binding[] all = Binding.ALL;

			Attributes2 attributes = actionContext.model.pipeline;

			// The fresh chain builder gets the preferred call and is marked primary before either
			// step consumer fills it in.
			final ChainBuilder builder2 = new ChainBuilder(attributes);
			builder2.call = preferredAccess;
			builder2.primary = true;

			// Both step consumers are created with the same binding, call, context and mode 3, but
			// only one runs, chosen by whether the binding is primary.
			boolean primary = binding.isPrimary();
			BindingStepConsumer primaryStep = new BindingStepConsumer(binding, preferredAccess, actionContext, 3);
			ContextStepConsumer fallbackStep = new ContextStepConsumer(binding, preferredAccess, actionContext, 3);

			if (primary) {
				primaryStep.accept(builder2);
			} else {
				fallbackStep.accept(builder2);
			}

			// The chain is built only after the chosen step has run, so the result includes that
			// step's changes.
			builder.chain = builder2.build();

			// Hand the resulting flags to the registry
			HandlerRegistry.flagsSink.accept(builder.flags);
			break;
		}
		case 3: {
			ActionContext context = (ActionContext)this.ctx;
			EdgeSink sink = (EdgeSink)this.arg1;
			VisitState state = (VisitState)this.arg2;
			Node3 node = (Node3)in;

			// Static table read; the value is not used
			final Exprs[] all = Exprs.ALL;

			BindingBase base = (BindingBase)node.binding;
			Binding binding = (Binding)base;
			AccessCall call = (AccessCall)base.call;

			// Resolution runs only when the call asks for it; requireNonNull makes a null target
			// fail here, before it reaches the sink.
			if (call.shouldResolve(context, sink)) {
				ResolvedTarget target = context.resolver.resolve(call);
				Objects.requireNonNull(target);
				sink.addTarget(target);
			}

			// The handler's visitor gets the same context, sink, state and node as this consumer.
			if (binding.hasHandler()) {
				binding.handler.visitor().visit(context, sink, state, node);
			}

			// Collect from the binding's own annotations and from every owner in its group
			for (TypeAnnotation annotation : binding.owner.annotations) {
				// The binding owner's annotations are collected before those of the group's
				// owners, so the sink sees them in that order.
				annotation.value.collect(context, sink);
			}
			for (Owner owner : binding.ownerGroup.owners) {
				for (TypeAnnotation annotation : owner.annotations) {
					annotation.value.collect(context, sink);
				}
			}
			break;
		}
		case 6: {
			Merger	      	  merTop		 = (Merger)this.ctx;
			MergeTarget 	  targeFunct	 = (MergeTarget)this.arg1;
			Edge boolTop 	  = (Exprs)this.arg2;

			Node3 node = (Node3)in;
			BindingBase blueprint = (Binding)node.binding;

			// The kind that is stored or merged comes from the captured edge, not from the node's
			// binding.
			AccessKind kind = boolTop.key;
			final KindMergeFunction maker = new KindMergeFunction(merTop, boolTop, 1);
			// These null checks run before the map is touched, so a missing target or call leaves
			// the entries unchanged.
			Objects.requireNonNull(targeFunct);

			AccessCall call = (AccessCall)blueprint.call;
			Objects.requireNonNull(call);
			CallKey key = new CallKey(call);

			// Merging keys on the call: a new key stores the kind, an existing key combines both
			// through the KindMergeFunction.
			targeFunct.entries.merge(key, kind, maker);
			break;
		}
		case 7: {
			@SuppressWarnings("rawtypes")
			Table		 table			 = (Table)this.ctx;
			Map 	convertMap	     	 = (Map)this.arg1;
			IndexHolder idexRef 	 = (IndexHolder)this.arg2;

			Pair recursion = (Pair)in;
			// The pair is looked up in the table, and the second token of that result is the
			// candidate; convertMap replaces it only when it has an entry for it.
			Token token = (Token)table.lookup(recursion).second;
			Token mapped = (Token)convertMap.getOrDefault(token, token);

			// The index maps the input pair's own second token to the mapped token from the table.
			Token value = (Token)recursion.second;

			((IndexTable)idexRef).put(value, mapped);
			break;
		}
		case 8: {
			Source blueprint = (Source)this.ctx;
			final Token local = (Token)this.arg1;
			final AccessKind callSite = (AccessKind)this.arg2;

			final Scope extracted = (Scope)in;
			final Attributes2 q = blueprint.attributes;

			// The scope is filled in from the source's attributes: the default owner, a descriptor
			// of the local's type under the root scope, fixed flags, and not shared.
			extracted.owner = q.defaultOwner;
			extracted.descriptor = q.describe(q.rootScope, local.getType());
			extracted.flags = Empties.of(4098, true);
			extracted.shared = false;

			// The factory keeps the source, local and call site, so the scope's value can be
			// produced later from them.
			extracted.factory = new ScopeFactory(blueprint, local, callSite);
			break;
		}
		case 9: {
			Forwarder	blueprint		 = (Forwarder)this.ctx;
			MethodMatcherSet		   x		 = (MethodMatcherSet)this.arg1;
			BiFunction concrete	 = (BiFunction)this.arg2;

			final Scope y = (Scope)in;
			// The scope uses the captured matcher set as its descriptor and gets empty flags; its
			// factory is a LookupFunction over the forwarder and the captured function.
			y.shared = false;
			y.descriptor = x;
			y.flags = Empties.empty();

			y.factory = new LookupFunction(blueprint, concrete, 11);
			break;
		}
		case 10: {
			Collector self = (Collector)this.ctx;
			Object key = this.arg1;
			final LinkedList intermediate = (LinkedList)this.arg2;

			final Table table = (Table)in;

			// The table is refreshed before collect runs, so collect works on the refreshed table.
			table.refresh();
			table.size();

			Collection collection = self.collect(table, key);
			// Each collected element goes through a ForEachAction bound to the table, and then the
			// same collection is appended to the shared intermediate list.
			collection.forEach(new ForEachAction(table, 2));

			intermediate.addAll(collection);
			break;
		}
		case 12: {
			Linker linker = (Linker)this.ctx;
			Exprs other = (Exprs)this.arg1;
			final List results = (List)this.arg2;

			Binding binding = (Binding)in;

			Exprs resolved = linker.resolveExprs(((AccessCall)binding.call).holder, other);
			// A null result leaves the linker unchanged; otherwise the call is recorded and each
			// node in results is registered against a new node pairing the resolved exprs with
			// this binding.
			if (resolved != null) {
				linker.calls.add((AccessCall)binding.call);
				for (Node3 node : (List<Node3>)results) {
					Node3 rebound = new Node3(resolved, binding);
					linker.register(Binding3.of(node), rebound);
				}
			}
			break;
		}
		case 4: {
			CovariantReturnTransformer retrieval = (CovariantReturnTransformer)this.ctx;
			List arr	= (List)this.arg1;
			List l		= (List)this.arg2;

			final CovariantReturnTransformer t = retrieval;

			Node3 node2   = (Node3)in;

			TypeAnnotation[] elements = ((Binding)node2.binding).owner.annotations;
			int length 			 = elements.length;

			// The first pass only decides whether any owner annotation matches, so the binding is
			// added to arr once, however many annotations match.
			boolean found = false;
			for(int i = 0; i < length; i++) {
				if(CovariantReturnTransformer.matches(elements[i].value, t.attributes)) {
					found = true;
					break;
				}
			}

			if (found) {
				arr.add((Binding)node2.binding);
				final HashSet result = new HashSet<>();

				// Kinds from every matching annotation go into one HashSet, so a kind found by
				// several annotations yields only one derived binding.
				for(final TypeAnnotation annotation : ((Binding)node2.binding).owner.annotations) {
					if(CovariantReturnTransformer.matches(annotation.value, t.attributes)) t.collectKinds(node2.exprs(), (Binding)node2.binding, annotation.value, result);
				}

				// Derive a new binding for each collected kind and propagate it
				for(AccessKind l2 : (HashSet<AccessKind>)result) {
					Exprs ref = node2.exprs();

					BindingBase base = (BindingBase)node2.binding;
					AccessCall call = (AccessCall)base.call;
					Binding original = (Binding)base;
					Attributes2 attributes = t.attributes;
					MethodMatcherSet descriptor = call.proto;
					Qualifier qualifier = descriptor.qualifier;
					// The derived descriptor keeps the original base and qualifier and swaps in
					// the collected kind.
					MethodMatcherSet new2 = attributes.derive(descriptor.base, l2, qualifier);

					Empties metadata = original.flags.copy();
					metadata.add(64);
					metadata.add(4096);

					AccessCall newCall = t.attributes.createCall(ref.type, new2, call.name);
					Attributes2 qix = t.attributes;

					// The chain for the derived call is not primary and is linked back to the
					// original call, using whether the node's type is an interface.
					ChainBuilder ebl = new ChainBuilder(qix);
					ebl.call = newCall;
					ebl.primary = false;

					ebl.link(call, ref.isInterface);
					ConfigBuilder2 c = Binding.newBuilder();
					c.call = newCall;
					c.flags = metadata;
					c.origin = original.origin;

					Owner owner = original.owner;
					ActionPredicate predicate = new ActionPredicate(t, 9);
					Objects.requireNonNull(owner);
					c.owner = owner.filterItems(AppUtils.negatePredicate(predicate));

					OwnerGroup go = original.ownerGroup;
					Predicate alwaysTrue = Predicates.ALWAYS_TRUE;

					// Filter every owner of the group, copying the array only when an entry changes
					Owner[] copied = null;
					int index = 0;
					boolean allEmpty = true;
					// go.owners is read again on each pass; the array is cloned only at the first
					// entry whose filtered owner is a different object, so if no entry changes, go
					// stays the original group.
					while (true) {
						Owner[] owners = go.owners;
						if (index >= owners.length) {
							break;
						}
						Owner current = owners[index];
						Objects.requireNonNull(current);
						Owner filtered = current.filterItems(AppUtils.negatePredicate(alwaysTrue));
						Owner[] latest = go.owners;
						if (filtered != latest[index]) {
							if (copied == null) {
								copied = (Owner[])latest.clone();
							}
							copied[index] = filtered;
						}
						// allEmpty stays true only if every filtered owner is empty; with zero
						// owners the loop body never runs, copied stays null and go is kept.
						if (!filtered.isEmpty()) {
							allEmpty = false;
						}
						index++;
					}
					// A changed group whose owners are all empty becomes OwnerGroup.EMPTY; any
					// other changed group is rebuilt from the copied array and the old extra.
					if (copied != null) {
						if (allEmpty) {
							go = OwnerGroup.EMPTY;
						} else {
							go = new OwnerGroup(copied, go.extra);
						}
					}

					c.ownerGroup = go;
					c.chain = ebl.build();
					c.tag = original.tag;
					c.location = original.location;

					final Binding binding = c.build();
					final Node3 result2 = new Node3(ref, binding);

					Propagator propagator = t.propagator;
					Objects.requireNonNull(propagator);
					// A detached binding skips propagation but is still added to l below.
					if (!binding.isDetached()) {
						ActionContext context = propagator.context;
						NodeSet pending = NodeSet.create();
						pending.add(result2);
						GraphView graph = context.graph();
						// The worklist starts from a single node: the new node that pairs the
						// exprs with the derived binding.
						Worklist<Node3> worklist = new Worklist<>(graph, pending);
						WorklistVisitor visitor = new WorklistVisitor(propagator, worklist, 8);

						// Visit nodes level by level until no new nodes are queued
						while (!worklist.current.isEmpty()) {
							// Each node of the current level is visited together with its edges
							// from the worklist's graph.
							for (Node3 next : worklist) {
								visitor.visit(next, worklist.graph.edgesOf(next));
							}
							// An empty next level ends the loop by clearing current; otherwise
							// next becomes current and a new set gathers the level after it.
							if (worklist.next.isEmpty()) {
								worklist.current = NodeSet.EMPTY;
								continue;
							}
							worklist.current = worklist.next;
							worklist.next = NodeSet.newSet();
						}
					}

					l.add(binding);
				}
			}
			break;
		}
		case 17: {
			// Cast the consumer context to the specific implementation
			Mapper3 			 		 d = (Mapper3)this.ctx;
			Set 	visited = (Set)this.arg1;
			Output what 		 = (Output)this.arg2;

			final Config2 call = (AccessCall)in;

			// Static instance read; the value is not used
			final Mapper3 instance = Mapper3.INSTANCE;

			final AccessKind access = call.kind;

			// The kind consumer is built before the visited check but runs only for a kind not in
			// visited; this branch does not add to visited.
			final KindConsumer inner = new KindConsumer(what, call, 21);

			// Skip kinds that were already visited
			if (!visited.contains(access))
				inner.accept(access);

			break;
		}
		case 18: {
			// Cast the consumer context to the specific implementation
			final Registry2 c = (Registry2)this.ctx;
			final List named = (List)this.arg1;
			final List positional = (List)this.arg2;

			final Argument spec = (Argument)in;

			// Static table read; the value is not used
			final Map<Key2, Object> d = Registry2.CACHE;

			if(spec instanceof NamedArg) {
				NamedArg namedParamValue = (NamedArg)spec;

				NameRef namedSpec = namedParamValue.name;
				// Only named arguments with a non-null, non-implicit name get the duplicate check;
				// the rest are added without it.
				if(namedSpec != null && !c.isImplicit(namedSpec)) {
					// Check if a named parameter with the same name has already been declared
					String name = namedSpec.text();
					// The check runs against the arguments collected so far, so the error is
					// raised at the second occurrence of a name, and the first one stays in named.
					if(named.stream().anyMatch(new NameMatcher(name, 1))) {
						throw c.error("Duplicated named parameter '" + name + "' found", namedParamValue);
					}
				}

				named.add(namedParamValue);
			} else {
				// Positional arguments are appended in the order they arrive.
				positional.add(spec);
			}
			break;
		}
		case 13: {
			Linker l = (Linker)this.ctx;
			Handle h = (ConcreteHandle)this.arg1;
			DefinitionResolver resolver = (DefinitionResolver)this.arg2;

			final Pair appCls = (Pair)in;

			// The instruction is resolved for the linker's current method; the edge links it to
			// the handle's owner and name and to the pair's second token, and then the pair is
			// logged.
			final AbstractInsn insn = resolver.resolve(l.currentMethod());
			final EventLog eventLog = l.eventLog;

			l.graph.addEdge(insn, h.owner, h.name, (Token)appCls.second);
			eventLog.record(Event.DEFAULT, appCls);
			break;
		}
		case 11: {
			final FilterHolder hider 	 = (FilterHolder)this.ctx;
			// Filtered is a LinkedHashSet, so added items keep insertion order, and adding the
			// same pending item again has no effect.
			AbstractCollection filtered = (LinkedHashSet)this.arg1;
			Pending	   processing = (Pending)this.arg2;

			// Add the pending item only when the filter does not exclude the value
			if(!hider.excludes(((Wrapper)in).value))
				filtered.add(processing);
			break;
		}
		case 14: {
			Linker l2 	   = (Linker)this.ctx;
			FieldNode2 field = (FieldNode2)this.arg1;
			ChainableNode item = (ChainableNode)this.arg2;

			final Element element = (Element)in;

			l2.fields.add(field);
			// The item is attached to both the field's holder and its type after the field is
			// recorded.
			l2.attach(field.owner, item);
			l2.attach(field.type, item);
			break;
		}
		case 15: {
			Linker	linker		 = (Linker)this.ctx;
			Node3 test 	 = (Node3)this.arg1;
			Binding3 c = (Binding3)this.arg2;

			final Node3 node = (Node3)in;

			// Lifecycle dispatch in the default mode runs before the call is processed with the
			// captured node and binding.
			linker.lifecycle.dispatch(node, HandlerRegistry.defaultMode);
			linker.process((AccessCall)((BindingBase)node.binding).call, true, test, c);
			break;
		}
		case 16: {
			Linker l3 	   = (Linker)this.ctx;
			Pair pair = (Pair)this.arg1;
			ChainableNode item = (ChainableNode)this.arg2;

			final Verifier verifier = (Verifier) in;

			verifier.verify(pair, item);
			break;
		}
		default: {
			ModifierChecker checker = (ModifierChecker)this.ctx;
			List forbidden = (List)this.arg1;
			AstNode node = (AstNode)this.arg2;
			Modifier modifier = (Modifier)in;

			// Static table read; the value is not used
			final Map<Class, List<Integer>> allowed = ModifierChecker.ALLOWED;

			// A forbidden kind throws with the node's simple class name minus every "Node", e.g. a
			// FieldNode gives "Field has an incorrect modifier '...'".
			if (forbidden.contains(modifier.kind)) {
				throw checker.parser.error(node.getClass().getSimpleName().replace("Node", "") + " has an incorrect modifier '"
						+ modifier + "'.", node);
			}
			break;
		}
		}

	}

}
