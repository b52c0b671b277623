/*
 * Holds three untyped values in one object that serves as a callback for several unrelated
 * interfaces. Each of the seven methods casts app, reporter and executor to its own expected
 * types. An instance therefore works only through the method its constructor arguments were built
 * for, and any other call fails with a ClassCastException. The largest method, execute, runs a
 * merging pass in stages: optional determinism logging, method equivalence, class equivalence,
 * tree fixing, synthetic naming and lens finishing, then writing a new app model. The other
 * methods are short adapters that record keep entries, chain rewrites, rebuild a stack frame, show
 * a lookup result, resolve a block and choose a method synthesizer.
 */
package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;

public final class CompilerTask implements Resolvable, Transformation, MergeVisitor, ThrowingConsumer, FailureListener, Scope3, java.util.function.Supplier, DesugarInstruction
{
	public final Object app;
	public final Object reporter;
	public final Object executor;

	/**
	 * Stores the three values without checks; execute, for example, expects an ActionContext, a
	 * Logger2 and an ExecutorService.
	 */
	public CompilerTask(Object obj, Object obj2, Object exe) {
		this.app = obj;
		this.reporter = obj2;
		this.executor = exe;
	}

	public void execute() {
		ActionContext appInfo = (ActionContext)this.app;
		Logger2 reporter = (Logger2) this.reporter;
		ExecutorService executor = (ExecutorService) this.executor;
		DeterminismOptions determinismOptions = appInfo.options().determinism;
		// The checker is created at most once per options object: started is set before the
		// property is read, so a later call with the property unset does not retry.
		if (determinismOptions.checker == null && !determinismOptions.started) {
			determinismOptions.started = true;
			// Determinism logging is enabled only when this system property holds an output path;
			// otherwise checker stays null and the logging block is skipped.
			String outputPath = System.getProperty("com.android.tools.r8.checkdeterminism");
			if (outputPath != null) {
				Path path = Paths.get(outputPath);
				DeterminismLogFactory factory = new DeterminismLogFactory(path);
				determinismOptions.checker = new DeterminismChecker(factory);
			}
		}

		if (determinismOptions.checker != null) {
			try (DeterminismLog log = determinismOptions.checker.factory.nextLog()) {
				Collection<Definition> list = appInfo.model.allMembers();
				// Members are copied and sorted by name so the log order does not depend on the
				// iteration order of allMembers.
				List<Definition> members = new ArrayList<>(list);
				members.sort(Comparator.comparing(SortKeys.byName));
				for (int i = 0; i < members.size(); i++) {
					DeterminismChecker.record(log, members.get(i));
				}
			} catch (IOException e) {
				// An IOException from opening, writing or closing the log is rethrown unchecked
				// and aborts the whole pass.
				throw new RuntimeException(e);
			}
		}

		ClassTable classes = appInfo.model.classes;
		Objects.requireNonNull(classes);
		appInfo.options();
		RenamingLens rootSet = classes.roots;
		Context8 context = new Context8(classes, rootSet);
		Options2 options = new Options2(null);
		EntryMapBuilder fieldMap = Scope2.create();
		EntryMapBuilder methodMap = Scope2.create();
		Set processed = CollectionUtils.newSet();
		Map sourceToTarget = new HashMap<>();
		// The finally block below closes this section even if resolution throws; the nested
		// Potential equivalences section opens and closes inside it.
		reporter.begin("Method equivalence");

		IdentityHashMap methodEquivalences;
		try {
			Scope2 scope = rootSet.scope;
			boolean strict = appInfo.options().strict;
			IdentityHashMap uses = Context8.collect(appInfo, scope);
			FlowState types = appInfo.model.hasTypeTable() ? appInfo.model.typeTable().typeTable : FlowState.empty();
			reporter.begin("Potential equivalences");
			Collection filteredUses = Context8.filter(uses, strict, appInfo.model.pipeline, appInfo.types);
			reporter.end();
			// This call fills sourceToTarget, and the class equivalence task reads that map
			// afterwards, so this step must run first.
			methodEquivalences = context.resolveAll(filteredUses, sourceToTarget, appInfo, strict, types, options, reporter);
		} finally {
			reporter.end();
		}

		// The task receives the same context, sourceToTarget and options as the method step, and
		// its result is used as a Map from source to target.
		Map classMap = (Map) reporter.compute("Class equivalence", new EquivalenceTask(context, appInfo, sourceToTarget, options, reporter));
		Finalizer marker = new Finalizer(methodMap, 1);
		Finalizer finalizer = new Finalizer(fieldMap, 14);
		AppModel model = appInfo.model;
		MethodSpec root = model.root;
		Mapper3 mapper = model.mapper;
		Set replaced = CollectionUtils.newSet();
		TreeFilter filter = new TreeFilter(appInfo, options);
		List additions = new ArrayList<>();
		// Both visitors share processed, replaced and additions, so results from method and class
		// equivalences collect into the same sets.
		methodEquivalences.forEach(new MapVisitor(appInfo, mapper, processed, replaced, additions));
		classMap.forEach(new MapVisitor(appInfo, mapper, processed, replaced, additions));
		// Tree fixing runs only when options.errors is non-empty: replaced members are first
		// removed from root, then the remaining members are passed through the filter.
		if (!options.errors.isEmpty()) {
			if (!replaced.isEmpty()) {
				List<Definition> existing = new ArrayList<>();

				for (Definition definition : (Collection<Definition>) root.members()) {
					if (!replaced.contains(definition)) {
						existing.add(definition);
					}
				}
				root = root.toBuilder().setMembers(existing).build();
			}

			reporter.begin("Tree fixing");
			TreeBuilder builder = root.toBuilder();
			filter.keep(additions);
			builder.setMembers(filter.keep(root.members()));
			root = builder.build();
			reporter.end();
		}

		SyntheticName name;
		// The synthetic class name is interned into the pipeline's name table, and its prefix is
		// chosen by whether this is an R8 run.
		if (appInfo.isR8()) {
			name = (SyntheticName) Attributes2.intern(appInfo.model.pipeline.names, new SyntheticName("R8$$SyntheticClass"));
		} else {
			name = (SyntheticName) Attributes2.intern(appInfo.model.pipeline.names, new SyntheticName("D8$$SyntheticClass"));
		}

		reporter.begin("Add final synthetics");
		classMap.forEach(new FinalSynthetics(root, name, marker, 7));
		methodEquivalences.forEach(new FinalSynthetics(root, name, finalizer, 4));
		reporter.end();
		reporter.begin("Finish lens");
		// Class results are finished before method results, because concatTwo yields its first
		// collection and then its second.
		ChainedIterable2.concatTwo(classMap.values(), methodEquivalences.values()).forEach(new LensFinisher(filter, options, 0));
		reporter.end();

		for (AccessKind source : (Set<AccessKind>) methodEquivalences.keySet()) {
		}

		for (AccessKind classSource : (Set<AccessKind>) classMap.keySet()) {
		}

		Scope2 fieldScope = fieldMap.build();
		Scope2 methodScope = methodMap.build();
		Set finalMethods = CollectionUtils.newSet();
		// finalMethods goes to the collector here and is later added to both the included and the
		// retained sets of the resource builder.
		context.roots.traverse(new PrunedTypeCollector(fieldScope, methodScope, finalMethods, 22));
		FinalizationLens snapshot;
		// No finalization lens is built when errors, mappings and renames are all empty; in that
		// case the root entries are reused unchanged.
		if (options.errors.isEmpty() && options.mappings.isEmpty() && options.renames.isEmpty()) {
			snapshot = null;
		} else {
			snapshot = new FinalizationLens(appInfo, options.mappings, options.renames, options.errors, null);
		}
		EntrySet entries;
		if (snapshot != null) {
			EntrySetBuilder entriesBuilder = EntrySet.builder();
			ResultWriter entryWriter = new ResultWriter(entriesBuilder, 22);
			RenamingLens done = context.roots;
			LensEntryRewriter entryVisitor = new LensEntryRewriter(entryWriter, snapshot, 5);
			done.entries.forEach(entryVisitor);
			entries = entriesBuilder.build();
		} else {
			entries = context.roots.entries;
		}

		Mapper3 current = appInfo.model.mapper;
		boolean strict = current.strict;
		CollectorSets collector = new CollectorSets(strict, null);
		// The collector starts as a copy of the current mapper's four sets and its strict flag;
		// processed then adds to it before the new Mapper3 is built.
		collector.classes.addAll(current.classes);
		collector.methods.addAll(current.methods);
		collector.fields.addAll(current.fields);
		collector.types.addAll(current.types);
		processed.forEach(new ResultWriter(collector, 21));
		BindingTable tableBinding = context.classes.binding;
		Scope2 baseScope = context.roots.baseScope;
		RenamingLens newRoots = new RenamingLens(tableBinding, fieldScope, methodScope, baseScope, entries);
		ActionMerger merger = ActionMerger.create();
		SourceProvider provider = context.classes.provider;
		ProgramWriter writer = new ProgramWriter(2, root, newRoots, merger, provider);
		ResourceBuilder resourceBuilder = new ResourceBuilder();
		resourceBuilder.root = root;
		resourceBuilder.included.addAll(finalMethods);
		resourceBuilder.retained.addAll(finalMethods);
		ResourceBuilder descriptorBuilder = resourceBuilder.build();
		Mapper3 newMapper = new Mapper3(collector.classes, collector.methods, collector.fields, collector.types, collector.strict);
		// With a snapshot the model is written twice: first with the new writer and mapper, then
		// rebuilt through the snapshot, which reads appInfo.model after the first write.
		appInfo.write(new AppModel(writer, newMapper));
		if (snapshot != null) {
			AppModel currentModel = appInfo.model;
			Mapper3 currentMapper = currentModel.mapper;
			ClassTable currentClasses = currentModel.classes;
			appInfo.write(currentModel.rebuild(currentMapper.resolve(currentClasses, snapshot)));
			appInfo.track(snapshot);
		}

		// finish runs last, after all model updates, and receives the built descriptor and the
		// executor.
		appInfo.finish(descriptorBuilder, executor);
	}

	@Override
	public void accept(Object value) {
		TreeState state = (TreeState)this.app;
		FieldNode2 node = (FieldNode2)this.reporter;
		BindingBase binding = (Binding)this.executor;
		// The node is recorded only during tree shaking and only when the table's flags include
		// the binding target's symbol; a repeated node overwrites its stored phase.
		MemberKeepTable info = (MemberKeepTable) value;
		ShakingPhase context = state.phase;
		Objects.requireNonNull(info);
		if (context.isTreeShaking()) {
			Pipeline flags = info.flags;
			Objects.requireNonNull(flags);
			if (flags.hasKind((Symbol)binding.target.symbol)) {
				// The per-name map is created by Factories.LIST on the first use of that name.
				Map map = (Map) info.members.computeIfAbsent(node.name, Factories.LIST);
				map.put(node, context);
			}
		}
	}

	@Override
	public Output rewrite(Output value) {
		Frame4 frame = (Frame4)this.app;
		Scope3 next = (Scope3)this.reporter;
		Symbol symbol = (Symbol)this.executor;
		// The frame is applied with the stored symbol first, and its output goes to the next
		// rewriter, so rewrites chain in that order.
		Output key = frame.apply(value, symbol);
		return next.rewrite(key);
	}

	@Override
	public Object apply3(Object init, Object arg1, Object arg2) {
		AbstractFrame frame = (AbstractFrame)init;
		StackEntry op1 = (StackEntry) arg1;
		StackEntry op2 = (StackEntry) arg2;
		Frame state = (Frame)this.app;
		StackEntry first = (StackEntry) this.reporter;
		StackEntry second = (StackEntry) this.executor;
		// Sets the stack top six times in a fixed order: first, second, op1, op2, then first and
		// second again, with each call acting on the frame the previous one returned.
		return frame.setStackTop(state, first).setStackTop(state, second).setStackTop(state, op1).setStackTop(state, op2).setStackTop(state, first).setStackTop(state, second);
	}

	@Override
	public void onError(Object value, Throwable throwable) {
		AlertDialog dialog = (AlertDialog)this.app;
		Activity activity = (Activity)this.reporter;
		SimpleDateFormat dateFormat = (SimpleDateFormat)this.executor;
		PayloadHolder2 response = (PayloadHolder2) value;
		// The waiting dialog is dismissed before any outcome is shown.
		dialog.dismiss();
		if (throwable != null) {
			// A throwable with no message falls back to its toString for the error text.
			String errorMessage = Optional.ofNullable(throwable.getMessage()).orElse(throwable.toString());
			ExecutorHolder3.instance.showErrorDialogAndExit(activity, errorMessage);
		} else if (response.code == 200) {
			LicenseInfo info = response.payload;
			// The three timestamps are passed to new Date(long) as epoch milliseconds and
			// formatted with the stored SimpleDateFormat; valid picks one of the two status
			// labels.
			String text = String.format("卡密:%s\n类型:%s\n面值:%d\n机器码:%s\n备注:%s\n激活次数:%d\n首次激活时间:%s\n到期时间:%s\n创建时间:%s\n卡密状态:%s", new Object[]{info.cardNo, FlagFormatter.getFlags(info.type), info.faceValue, info.machineCode, info.remark, info.activations, dateFormat.format(new Date(info.firstActivation)), dateFormat.format(new Date(info.expiry)), dateFormat.format(new Date(info.created)), info.valid ? "正常" : "冻结"});
			(new android.app.AlertDialog.Builder(activity)).setTitle("Tips").setMessage(text).setCancelable(false).setPositiveButton("取消", null).setNeutralButton("复制", new CopyListener(activity, text)).show();
		} else {
			Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public Object get() {
		LookupFactory lookup = (DefaultLookupFactory)this.app;
		ActionOwner owner = (ActionOwner)this.reporter;
		Logger2 reporter = (Logger2)this.executor;
		Block block = owner.block();
		Objects.requireNonNull(lookup);
		// The owner's single block is wrapped in a UniqueQueue and resolved with the stored
		// logger, and the value of the result's get is returned.
		return lookup.resolve(UniqueQueue.of(block), reporter).get();
	}

	@Override
	public Collection resolveCandidates(StackAllocator receiver, IndexListener indexListener, DesugarEventConsumer memberVisitor, ProgramMember binding, ProcessingContext nestedKey, ItemFactory attributes) {
		MethodSynthesizer resolver;
		Context4 context = (Context4)this.app;
		InvokeInsn insn = (InvokeInsn)this.reporter;
		ResolutionResult candidate = (ResolutionResult)this.executor;
		// The synthesizer is chosen by candidate kind: null gives NONE; a local candidate gives
		// MISMATCH when its owner kind differs from the instruction target, and null otherwise.
		if (candidate == null) {
			resolver = Resolvers.NONE;
		} else if (candidate.isLocal()) {
			if (candidate.owner().kind() != insn.target()) {
				resolver = MismatchResolvers.MISMATCH;
			} else {
				resolver = null;
			}
		} else if (candidate.isMember()) {
			ResolutionResult parent = candidate.parent();
			AppInfo scope = context.appInfo;
			// Overrides is tested before isOverriddenBy, so a parent that satisfies both yields
			// OVERRIDE; an Extension parent that matches neither yields MISMATCH.
			if (parent.overrides(binding.getHolder(), scope)) {
				resolver = OverrideResolvers.OVERRIDE;
			} else if (parent.isOverriddenBy(binding.getHolder(), scope)) {
				resolver = ParentResolvers.PARENT;
			} else if (parent instanceof Extension) {
				resolver = MismatchResolvers.MISMATCH;
			} else {
				resolver = null;
			}
		} else {
			resolver = null;
		}

		// Every branch ends in this emitter call, and a null resolver is passed through as it is.
		return MethodCallEmitter.buildInstructions(context, insn, indexListener, memberVisitor, binding, nestedKey, resolver);
	}
}
