/*
 * Packs many small callbacks into one Consumer: two captured objects, first and second, plus a
 * kind number that picks which branch accept runs for each incoming value. Each branch casts
 * first, second and the value to the types it expects, so all three must be built to match. A
 * mismatch only shows up as a ClassCastException when accept runs. Kinds 0 to 25 have their own
 * branches, and any other kind falls through to the last one.
 */
package app.core;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class DispatchConsumer2 implements Consumer {
	/**
	 * Chooses the branch in accept and never changes after construction.
	 */
	public final int kind;
	public final Object first;
	public final Object second;
	public DispatchConsumer2(Object first, Object second, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}
	@Override
	public final void accept(Object value) {
		switch(kind) {
			// Stores the value under the captured key but skips null, so this branch never
			// overwrites an entry with null.
			case 0: {
				Map map = (Map) first;
				String key = (String) second;
				RegisteredValue added = (RegisteredValue) value;
				if (added != null) {
					map.put(key,added);
				}
			}
			break;
			// Copies one property into the map under a prefixed key: for the name foo the key is
			// system-property-foo. A missing property is stored as the string "null", because
			// Objects.toString turns null into that.
			case 1: {
				PropertyHolder interpreter = (PropertyHolder) second;
				Map map = (Map) first;
				String name = (String) value;
				String result;
				Objects.requireNonNull(interpreter);
				Map map1 = interpreter.properties;
				Object object = map1.get(name);
				result = Objects.toString(object);
				map.put(new StringBuilder().append("system-property-").append(name).toString(),result);
			}
			break;
			// Maps the element's type through defaults when defaults is given, then resolves it in
			// the scope if it is still unresolved. A failed resolution stores Types.UNRESOLVED
			// rather than null.
			case 2: {
				ResolutionScope node = (ResolutionScope) first;
				TypeMapper defaults = (TypeMapper) second;
				TypedElement target = (TypedElement) value;
				TypeRef type = target.type;
				if (defaults != null) {
					type = defaults.map(type);
				}
				Objects.requireNonNull(node);
				if (!type.isResolved()) {
					ScopeTypeResolver visitor = new ScopeTypeResolver(node, null);
					TypeRef replaced = visitor.resolve(type);
					if (replaced == null) {
						replaced = Types.UNRESOLVED;
					}
					type = replaced;
				}
				target.type = type;
			}
			break;
			// Gives the injection point the owner's qualifier and a new ResolutionInfo that keeps
			// the owner's source but uses a lookup wrapped around the registry settings.
			case 3: {
				BaseDefinition owner = (Definition) first;
				ResolutionContext typeResolver = (ResolutionContext) second;
				BaseInjectionPoint target = (InjectionPoint) value;
				target.qualifier = owner.qualifier;
				ResolutionInfo info = owner.info;
				ResolvingLookup resolvingLookup = new ResolvingLookup(typeResolver.registry.settings.lookup);
				target.resolution = new ResolutionInfo(info.source,resolvingLookup,Types.DEFAULT);
			}
			break;
			// Kinds 4 and 5 forward the result to a BiConsumer; kind 5 passes
			// Templates.copyOf(template) each time instead of the captured template itself.
			case 4: {
				BiConsumer continuation = (BiConsumer) first;
				CallContext context = (CallContext) second;
				CallResult result = (CallResult) value;
				continuation.accept(result,context);
			}
			break;
			case 5: {
				BiConsumer copy = (BiConsumer) first;
				Template template = (Template) second;
				CallResult newValue = (CallResult) value;
				copy.accept(newValue,Templates.copyOf(template));
			}
			break;
			// For example, 'abc' reaches the sink as abc, while null or a value equal to second is
			// passed on as it is.
			case 6: {
				String name = (String) second;
				Consumer sink = (Consumer) first;
				String input = (String) value;
				// Any value other than the given one loses its first and last character.
				if (input != null && !input.equals(name)) {
					QuoteStyle decoded = QuoteStyles.DEFAULT;
					input = input.substring(1,input.length() -1);
				}
				sink.accept(input);
			}
			break;
			// Binds the type held in the step's state value to the captured type.
			case 7: {
				Processor processor = (Processor) first;
				ValueType type = (ValueType) second;
				Step entry = (Step) value;
				ValueType computed = (ValueType) entry.state.value;
				processor.binder.bind(computed,type);
			}
			break;
			case 8: {
				InjectionBuilder builder = (InjectionBuilder) first;
				Deferred deferred = (Deferred) second;
				BaseInjectionPoint point = (InjectionPoint) value;
				Objects.requireNonNull(builder);
				point.callbacks().add(new InjectionTask(builder,point,deferred,12));
			}
			break;
			// Finds the definitions registered under the file's name, treating no match as an
			// empty list. It records each definition's key, plus the keys its types yield, into
			// memo.
			case 9: {
				Map lookup = (Map) first;
				Set memo = (Set) second;
				SourceFile file = (SourceFile) value;
				List<Definition> matches = (List) lookup.getOrDefault(file.getName(),Collections.emptyList());
				for (Definition node : matches) {
					memo.add(node.key);
					KeyCollector adder = new KeyCollector(memo,1);
					node.visitTypes(adder);
				}
			}
			break;
			// Each call overwrites the unit's owner, content, flags and callback, taking them from
			// the builder and the captured entry.
			case 10: {
				UnitBuilder builder = (UnitBuilder) first;
				SourceEntry entry = (SourceEntry) second;
				Unit unit = (Unit) value;
				unit.owner = builder.owner;
				unit.content = builder.convert(builder.source);
				unit.flags = Flags.of(4104,true);
				unit.callback = new SourceEntryCallback(entry,13);
			}
			break;
			// Groups definitions by the collection of their element types: definitions whose type
			// collections are equal share one Group from cache, which Groups.CREATE makes on first
			// use.
			case 11: {
				Emitter emitter = (Emitter) second;
				Map cache = (Map) first;
				BaseDefinition node = (Definition) value;
				Objects.requireNonNull(emitter);
				Collection types = CollectionFactory.create();
				for (TypedElement child : node.elements()) {
					types.add(child.getType());
				}
				Group bucket = (Group) cache.computeIfAbsent(types,Groups.CREATE);
				bucket.members.add(node);
			}
			break;
			case 12: {
				Map seen = (Map) first;
				Ordinal ordinal = (Ordinal) second;
				Exprs target = (Exprs) value;
				seen.put(target,ordinal);
			}
			break;
			case 13: {
				Scope local = (Scope) first;
				Step step = (Step) second;
				ValueType current = (ValueType) value;
				Visitor visitor = Visitors.DEFAULT;
				local.update(current,step);
			}
			break;
			// Walks onward only when add returns true, so each key is walked once and cycles in
			// the dependencies end instead of recursing forever.
			case 14: {
				LinkedHashSet unresolved = (LinkedHashSet) first;
				Context4 resolver = (Context4) second;
				AccessKind item = (AccessKind) value;
				Edge owner = resolver.lookup(item);
				if (owner != null) {
					KeyBuilder builder = KeyBuilders.create();
					builder.key = owner.key;
					if (unresolved.add(builder.build())) {
						DependencyWalker.walk(owner,unresolved,resolver);
					}
				}
			}
			break;
			case 15: {
				Cloner cloner = (Cloner) first;
				Source source = (Source) second;
				Source old = (Source) value;
				cloner.output.push(Merger.merge(source,old,cloner.options));
			}
			break;
			// Sorts each source three ways: a TypeSource sets the summary's type, a TargetSource
			// adds its content to targets, and anything else is appended to list. A later
			// TypeSource replaces the type set by an earlier one.
			case 16: {
				SourceSummary type = (SourceSummary) first;
				List list = (List) second;
				Source typedSource = (Source) value;
				Objects.requireNonNull(typedSource);
				if (typedSource instanceof TypeSource) {
					type.type = ((TypeSource) typedSource).type();
				} else if (typedSource instanceof TargetSource) {
					((Set) type.targets).add(((TargetSource) typedSource).content());
				} else {
					list.add(typedSource);
				}
			}
			break;
			case 17: {
				Resolver resolver = (Resolver) first;
				ResolutionFrame frame = (ResolutionFrame) second;
				ChildBinding child = (ChildBinding) value;
				Objects.requireNonNull(resolver);
				child.apply(frame.value);
			}
			break;
			case 18: {
				ResolutionContext resolver = (ResolutionContext) first;
				Qualifier qualifier = (Qualifier) second;
				Dependency dependency = (Dependency) value;
				resolver.registry.register(dependency,Modes.DEFAULT);
				Objects.requireNonNull(resolver.delegate);
				resolver.bind(dependency,qualifier);
			}
			break;
			case 19: {
				ResolutionContext resolver = (ResolutionContext) first;
				Definition node = (Definition) second;
				ChildBinding child = (ChildBinding) value;
				child.attach(node,resolver.identity);
			}
			break;
			// Only checks the value: a null filter throws NullPointerException.
			case 20: {
				Filter filter = (Filter) value;
				Objects.requireNonNull(filter);
			}
			break;
			case 21: {
				ResolutionState resolver = (ResolutionState) first;
				ValueType type = (ValueType) second;
				DefinitionKey target = (DefinitionKey) value;
				Marker unused = Marker.DEFAULT;
				resolver.types.add(type);
			}
			break;
			// Adds the node's key to pending only when that key is not yet resolved, the
			// annotation's visibility is 1 and track reports the descriptor as unseen.
			case 22: {
				Tracker tracker = (Tracker) first;
				BaseDefinition node = (Definition) second;
				TypeAnnotation pair = (TypeAnnotation) value;
				ResolutionState unresolved = tracker.state;
				Objects.requireNonNull(unresolved);
				boolean bypass = unresolved.isResolved(node.key);
				if (!bypass && pair.visibility == 1) {
					boolean unseen = tracker.track(pair.annotation.type.getDescriptor());
					if (unseen) {
						ResolutionState unresolved2 = tracker.state;
						Objects.requireNonNull(unresolved2);
						DefinitionKey target = node.key;
						unresolved2.pending.add(target);
					}
				}
			}
			break;
			// Maps each incoming binding key to the same captured dependency, replacing any
			// earlier entry for that key.
			case 23: {
				Map collector = (Map) first;
				Dependency ignored = (Dependency) second;
				BindingKey pair = (BindingKey) value;
				collector.put(pair,ignored);
			}
			break;
			case 24: {
				OutputWriter writer = (OutputWriter) first;
				MemberInfo member = (MemberInfo) value;
				MemberFilter filter = (MemberFilter) second;
				Objects.requireNonNull(filter);
				MemberWriter.write(writer,member,new MemberFilterPredicate(filter,9));
			}
			break;
			case 25: {
				ReplacementBook book = (ReplacementBook) first;
				Replacement replacement = (Replacement) value;
				String source = (String) second;
				book.put(source,replacement);
			}
			break;
			// Places a token at the head of the chunker queue, ahead of tokens already waiting
			// there.
			default: {
				CodeCompiler compiler = (CodeCompiler) first;
				Payload payload = (Payload) second;
				Call call = (Call) value;
				Chunker chunker = compiler.chunker;
				Part part = Parts.of(1);
				ChunkToken token = new ChunkToken(payload,call,part);
				chunker.queue.addFirst(token);
			}
		}
	}
	// Same as the three-argument constructor, but with the two values in swapped order.
	public DispatchConsumer2(Object obj, Object append, int from, SwapMarker flag) {
		this.kind = from;
		this.second = obj;
		this.first = append;
	}
}
