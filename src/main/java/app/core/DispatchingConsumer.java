/*
 * Runs one of thirty fixed actions on each value passed to accept, chosen by the int kind given at
 * construction. The target captured with the kind is the object the action works on. accept casts
 * the target and the argument to the types that kind expects and then calls into them, so a kind
 * paired with the wrong types fails with ClassCastException. Both fields are final, so an instance
 * always performs the same action.
 */
package app.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

public final class DispatchingConsumer implements Consumer {
	/**
	 * Selects the case in accept and never changes after construction.
	 */
	public final int kind;
	/**
	 * The captured object each action operates on; its expected type depends on kind.
	 */
	public final Object target;

	public DispatchingConsumer(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	public final void accept(Object scope) {
		switch(this.kind) {
		case 0:
			ActionContext actionContext = (ActionContext)this.target;
			final Step step = (Step)scope;
			// The binder is built only for what its constructor does, and the new object is not
			// kept.
			new ActionBinder(actionContext, step);
			return;
		case 1:
			final Binding binding = (Binding)this.target;
			Scope newScope = (Scope)scope;
			FramesCompanion framesCompanion = Frames.Companion;
			// Each scope gets a fresh frame, reset before it is attached, while source, context
			// and target are copied from the binding.
			Frame frame = binding.frameFactory.newFrame();
			frame.reset();
			newScope.frame = frame;
			newScope.source = binding.source;
			newScope.context = binding.context;
			newScope.target = binding.target;
			// The scope starts unfinished and on the default unquote repository.
			newScope.finished = false;
			newScope.repository = UnquoteRepository.DEFAULT;
			return;
		case 2:
			final TokenHolder holder = (TokenHolder)this.target;
			final Token token = (Token)scope;
			holder.token = token;
			return;
		case 3:
			IdentityRegistry _identityRegistry = (IdentityRegistry)this.target;
			_identityRegistry.register((AnnotationWriter)scope);
			return;
		case 4:
			Handler scheduler = (Handler)this.target;
			scheduler.handle(ActionDispatcher3.REPORT, (Report)scope);
			return;
		case 5:
			LinkSink sink = (LinkSink)this.target;
			EdgeGroup group = (EdgeGroup)scope;
			Objects.requireNonNull(sink);
			// An invalid group is reported to the graph diagnostics, and throw null then raises a
			// NullPointerException, so none of its edges is linked.
			if (group.isInvalid()) {
				sink.graph.diagnostics().fail(group);
				throw null;
			} else {
				Edge source = group.source;
				Iterator targetIt = ((List)group.targets).iterator();

				while(targetIt.hasNext()) {
					Edge other = (Edge)targetIt.next();
					Objects.requireNonNull(source);
					// A pair is linked only when at least one side is an Exprs: when the source is
					// an Exprs every target is linked, otherwise only targets that are Exprs are.
					if (!(source instanceof Exprs)) {
						Objects.requireNonNull(other);
						if (!(other instanceof Exprs)) {
							continue;
						}
					}

					// link both directions
					sink.graph.links.connect(source, other);
					sink.graph.links.connect(other, source);
				}

				return;
			}
		case 6:
			TableWriter entryWriter = (TableWriter)this.target;
			Map.Entry entry = (Map.Entry)scope;
			Objects.requireNonNull(entryWriter);
			// The kind's display name serves as both arguments to addCell, and the string value is
			// stored in the cell under VALUE as a TextValue.
			String keyName = ((AccessKind)entry.getKey()).displayName();
			String value = (String)entry.getValue();
			TableWriter.Cell cell = entryWriter.table.addCell(keyName, keyName);
			TextValue textValue = new TextValue(value);
			cell.put(ActionCode.VALUE, textValue);
			return;
		case 7:
			Registry3 registry = (Registry3)this.target;
			registry.name = (String)scope;
			return;
		case 8:
			final ClassDefinition classDefinition = (ClassDefinition)this.target;
			final String name = (String)scope;
			if (name != null) {
				// A null name adds nothing; otherwise each '$' becomes '.', so "Outer$Inner" is
				// added to permits as "Outer.Inner".
				String cleanedName = name.replace('$', '.');
				Objects.requireNonNull(classDefinition);
				AbstractFlow.checkParameterNotNull(cleanedName, "name");
				classDefinition.permits.add(cleanedName);
			}

			return;
		case 9:
			Tracker _tracker = (Tracker)this.target;
			((EventListener)scope).onEvent(_tracker.event);
			return;
		case 10:
			ForwardingListener forwardingListener = (ForwardingListener)this.target;
			forwardingListener.handle((Env)scope);
			return;
		case 11:
			CompiledStyle compiledStyle = (CompiledStyle)this.target;
			compiledStyle.applyTo((Env)scope);
			return;
		case 12:
			final Collector collector = (Collector)this.target;
			final Info info = (Info)scope;
			Marker markerCompanion = Markers.Companion;
			collector.add(info.value());
			return;
		case 13:
			BiConsumer consumer = (BiConsumer)this.target;
			StepRef stepRef = (StepRef)scope;
			// Each call hands the consumer a new, separate Context5.
			Context5 context = new Context5();
			consumer.accept(stepRef, context);
			return;
		case 14:
			SingletonOption option = (SingletonOption)this.target;
			ConfigBuilder2 configBuilder = (ConfigBuilder2)scope;
			Objects.requireNonNull(configBuilder);
			Objects.requireNonNull(option);
			// A Sentinel option leaves the builder's current option as it is.
			if (!(option instanceof Sentinel)) {
				configBuilder.option = option;
			}

			return;
		case 15:
			final RequestQueue queue = (RequestQueue)this.target;
			final Request request = (Request)scope;
			queue.enqueue(request);
			return;
		case 16:
			SetHolder setHolder = (SetHolder)this.target;
			Set exprsSet = (Set)setHolder.items;
			Exprs exprs = (Exprs)scope;
			exprsSet.add(exprs);
			return;
		case 17:
			final SentinelHandler sentinelHandler = (SentinelHandler)this.target;
			final AccessKind accessKind = (AccessKind)scope;
			sentinelHandler.handle(accessKind);
			return;
		case 18:
			ObjIntConsumer intConsumer = (ObjIntConsumer)this.target;
			Occurrence occurrence = (Occurrence)scope;
			OccurrenceCollection.acceptOccurrence(intConsumer, occurrence);
			return;
		case 19:
			final TraversalState2 traversalState2 = (TraversalState2)this.target;
			final TraversalStep traversalStep = (TraversalStep)scope;
			TraversalState2.accept(traversalState2, traversalStep);
			return;
		case 20:
			Batch batch = (Batch)this.target;
			Exprs rootExprs = (Exprs)scope;
			Objects.requireNonNull(batch);
			AccessKind key = rootExprs.kind;
			// The rule is attached to the root's occurrence first and then to the occurrence of
			// each item under that root.
			batch.occurrences.forRoot(rootExprs).attach(batch.rule);
			Iterator derIt = ((ItemSequence)rootExprs.items()).iterator();
			while(derIt.hasNext()) {
				ReferringItem derSt = (ReferringItem)derIt.next();
				batch.occurrences.forItem(derSt, rootExprs).attach(batch.rule);
				Set access = batch.accessed;
				// Each item's reference is resolved against the context's state cache, the result
				// is flattened, and every value is added to the accessed set.
				Iterable iterable = derSt.ref.resolve(batch.context.state.cache);
				Flattener flattener = Flattener.INSTANCE;
				Iterable flatValue = new StepRefIterable(iterable, flattener);
				ArrayIterators.addAll(flatValue, access);
			}
			// The root's own kind is recorded after all item accesses.
			batch.accessed.add(key);
			return;
		case 21:
			SchemaHolder schemaHolder = (SchemaHolder)this.target;
			((Visitor4)scope).visit(schemaHolder);
			return;
		case 22:
			((EdgeIndex)this.target).add(scope);
			return;
		case 23:
			Grouper grouper = (Grouper)this.target;
			Exprs member = (Exprs)scope;
			Objects.requireNonNull(grouper);
			// Detached members are skipped entirely.
			if (!member.isDetached()) {
				ActionContext _actionContext = (ActionContext)grouper.context;
				AccessKind pivot = member.targetKind;
				Objects.requireNonNull(_actionContext);
				// A member whose target kind equals its own kind is its own owner; otherwise the
				// owner is whatever the context holds for the target kind, as an Exprs.
				Exprs owner = Exprs.asExprs(pivot == member.kind ? member : _actionContext.lookup(pivot));
				// Members without an owner go to the ungrouped list; the rest are grouped per
				// owner by identity, and an owner's list is created with its first member.
				if (owner == null) {
					((ArrayList)grouper.ungrouped).add(member);
				} else {
					((List)((IdentityHashMap)grouper.groups).computeIfAbsent(owner, Empties.NEW_LIST)).add(member);
				}
			}

			return;
		case 24:
			Expr expr = (Expr)this.target;
			StepRef owningRef = (StepRef)scope;
			// The expression stops being a user of the reference, and the reference's cached value
			// is cleared.
			owningRef.users.remove(expr);
			owningRef.cached = null;
			return;
		case 25:
			final Printer printer = (Printer)this.target;
			final AnnotationWriter annotationWriter = (AnnotationWriter)scope;
			printer.print(annotationWriter);
			return;
		case 26:
			final Linker linker = (Linker)this.target;
			final Node3 node3 = (Node3)scope;
			Objects.requireNonNull(linker);
			Binding nodeBinding = (Binding)node3.binding;
			// Only links that need a rewrite are touched; the rewriter's result replaces both link
			// and current.
			if (nodeBinding.link.needsRewrite()) {
				ActionContext linkContext = linker.context;
				LinkRewriter obj = new LinkRewriter(linkContext, node3, linkContext.rewriteConfig);
				node3.rewriteWith(obj);
				nodeBinding.current = nodeBinding.link = obj.result;
				return;
			}

			return;
		case 27:
			final StringBuilder stringBuilder = (StringBuilder)this.target;
			final String line = (String)scope;
			// Lines are appended with no separator between them.
			stringBuilder.append(line);
			return;
		case 29:
			// The member type a type unification settles on is stored on the edge.
			((ViewTransitionEdge)this.target).kind = (ArrayElementKind)scope;
			return;
		case 28:
			Emitter3 _emitter3 = (Emitter3)this.target;
			_emitter3.add((Expr)scope);
			return;
		default:
			TargetVisitor visitor = (TargetVisitor)this.target;
			AccessKind hyperedge = (AccessKind)scope;
			visitor.visit(hyperedge);
		}
	}
}
