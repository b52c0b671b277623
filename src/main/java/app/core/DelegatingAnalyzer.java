/*
 * Visits each instruction of a node and forwards it to the shared Enqueuer, passing the current
 * node cast to Node3 together with a binding or VarUse flag that tells the analyzer which role the
 * access plays. Most handlers call track on the instruction first and then forward; pops and plain
 * items skip tracking. Several handlers notify a listener list before the analyzer call, so those
 * listeners run before the analyzer handles the instruction. Lambda creation is the longest path:
 * it consumes the arguments, records captures, checks the implemented interfaces, registers
 * implementors and then dispatches on the implementation handle's kind.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class DelegatingAnalyzer extends AnalyzerBase {

	
	/**
	 * Supplies the options consulted for lambda capture tracking; the same context is also passed
	 * to the superclass constructor.
	 */
	public final Context4 context;
	/**
	 * Receives the forwarded accesses and holds the shared tables (bindings, implementors,
	 * listener lists) that these handlers update.
	 */
	public final Enqueuer analyzer;

	
	@Override
	public final void visitIincOwner(AccessCall field) {
		track(field);
		analyzer.increment(field, (Node3) node);
	}

	
	@Override public final void visitLoad(FieldNode2 insn) {
		track(insn);
		// Loads and local stores both go to localAccess and differ only in the VarUse passed:
		// PRIMARY here, SECONDARY for stores.
		analyzer.localAccess(insn, (Node3) node, VarUse.PRIMARY);
	}

	@Override public final void visitLambda(LambdaExpr lambda)
	{
		trackLambda(lambda);
		// Capture tracking needs both a capturing lambda and the trackCaptures option; then only
		// two arguments are consumed and each argument from index 2 on is read as a LambdaArg
		// constant holding a MethodHandleRef whose member is a FieldNode2.
		if (LambdaChecks.captures(lambda, context, (Node3) node)
		&& context.options().lambdas.trackCaptures) {
			consume(2, lambda);
			for (var j = 2; j < lambda.arguments.size(); j++) {
				var invocation = (FieldNode2) ((MethodHandleRef) ((LambdaArg) lambda.arguments.get(j)).constant().value).member;
				var resolver = analyzer;
				// Only members whose resolved declaration is non-static are tracked as captured
				// local accesses.
				if (
					!resolver.resolve(invocation.owner, invocation, (Node3) node).declaration().
						flags.isStatic()) {
					track(invocation);
					analyzer.localAccess(invocation, (Node3) node, VarUse.CAPTURED);
				}
			}
		} else consume(lambda.arguments.size(), lambda);
		
		var current = (Node3) node;
		// Lambdas created through the two metafactory methods are not recorded as targets.
		boolean skip = false;
		// The metafactory check runs only when the unit's target is not an ExternalTarget and the
		// handle kind is static; otherwise skip stays false.
		if (!(analyzer.unit.target instanceof ExternalTarget)) {
			SymbolTable symbols = analyzer.symbols();
			if (lambda.handle.kind.isStatic()) {
				var implementation = (AccessCall) lambda.handle.member;
				skip = implementation == symbols.methods.metafactory
					|| implementation == symbols.methods.altMetafactory;
			}
		}
		if (!skip && analyzer.captureTarget(((AccessCall) lambda.handle.member).owner, current) != null) {
			analyzer.lambdaTargets.add((AccessCall) lambda.handle.member);
		}

		LambdaInfo info = LambdaInfo.of(lambda, analyzer.symbols(), current);
		// NONE is folded into null so the single check below covers both results.
		if (info == LambdaInfo.NONE) {
			info = null;
		}
		if (info == null) {
			// Without lambda info, each method-kind handle among the arguments is marked
			// referenced; other arguments are ignored.
			for (LambdaArg argument : (List<LambdaArg>) lambda.arguments) {
				if (argument instanceof HandleArg) {
					var handle = (MethodHandleRef) argument.constant().value;
					if (handle.kind.isMethod()) {
						analyzer.markReferenced((AccessCall) handle.member, current);
					}
				}
			}
		} else {
			for (Item type : (ArrayList<Item>) info.interfaces) {
				Edge found = analyzer.classFor(type, current);
				AnalysisError error;
				// A missing interface is reported unless the hierarchy excludes it; a type that is
				// found but is not an interface is reported under the same exclusion rule.
				if (found == null) {
					if (!analyzer.hierarchy.excluded.contains(type)) {
						error = new AnalysisError(TextUtil.concat("Lambda expression implements missing interface `",
							type.getDisplayName(), "`"), current.source.location);
						analyzer.unit.problems.report(error);
					}
				} else if (!found.isInterface() && !analyzer.hierarchy.excluded.contains(type)) {
					error = new AnalysisError(TextUtil.concat("Lambda expression expected to implement an interface, but found `",
						type.getDisplayName(), "`"), current.source.location);
					analyzer.unit.problems.report(error);
				}
				ImplementorIndex implementors = analyzer.implementors;
				ClassPool pool = analyzer.pool;
				((List) implementors.byInterface.computeIfAbsent(type, ListFactories.NEW_LIST)).add(info);
				Edge known = pool.lookup(type);
				if (known != null) {
					implementors.update(known, pool);
				}
			}
			analyzer.registerLambda(new LambdaSource(info), analyzer.pool.types.objectType, info.interfaces);
			((NodeSet) analyzer.lambdaSites.computeIfAbsent(lambda, NodeSets.FACTORY)).add(current);
			info.captures.forEach(new CaptureHandler(analyzer, current, 27));
			MethodHandleRef implementation = info.implementation;
			var member = (AccessCall) implementation.member;
			// Only kind ordinals 4 to 8 are handled; any other raises UnexpectedKindException, so
			// markReferenced below is not reached.
			switch (implementation.kind.ordinal()) {
				case 4:
					analyzer.castCheck(member, current, new LambdaBinding((Binding) current.binding, null));
					break;
				case 5:
					analyzer.fieldLoad(member, current, new LambdaBinding((Binding) current.binding, null));
					break;
				case 6:
					{
						Item owner = member.owner;
						CaptureKind kind = CaptureKind.LAMBDA;
						var binding = new LambdaBinding((Binding) current.binding, null);
						CaptureTarget target = analyzer.captureTarget(owner, current);
						if (target != null) {
							// This break leaves the switch, so a capture recorded for a
							// non-library, non-external target is not also bound; library or
							// external targets are bound instead, and a null target gets neither.
							if (!target.owner.isLibrary() && !target.isExternal()) {
								analyzer.recorder.recordCapture(target, current, kind, binding);
								break;
							}
							analyzer.bindCapture(target, analyzer.bindings.create(target, binding));
						}
						break;
					}
				case 7:
					analyzer.specialCall(member, current, new LambdaBinding((Binding) current.binding, null));
					break;
				case 8:
					analyzer.newObject(member, current, new LambdaBinding((Binding) current.binding, null));
					break;
				default:
					throw new UnexpectedKindException();
			}
			// Reached after each handled kind, including the early break in the capture case.
			analyzer.markReferenced(member, current);
		}
	}
	
	
	@Override public final void visitCast(AccessCall field) {
		track(field);
		var current = (Node3) node;
		analyzer.castCheck(field, current, Binding3.forNode(current));
	}
	
	@Override public final void visitBranch(Item insn, boolean jump) {
		track(insn);
		var current = (Node3) node;
		// Listeners are notified before analyzer.branch runs.
		analyzer.branchListeners.forEach(new BranchNotifier(insn, current, 7));
		analyzer.branch(insn, current, jump);
	}
	
	@Override public final void visitJump(Item insn) {
		track(insn);
		analyzer.jump(insn, (Node3) node);
	}
	
	@Override public final void visitDefault(Item insn) {
		track(insn);
		var current = (Node3) node;
		analyzer.branchListeners.forEach(new DefaultBranchNotifier(insn, current, 20));
		// Handled like visitBranch with jump fixed to true.
		analyzer.branch(insn, current, true);
	}
	
	@Override public void visitSwitch(
		Item insn, ListIterator targets, boolean jump)
	{
		track(insn);
		analyzer.switchInsn(insn, (Node3) node, targets, jump);
	}
	
	@Override public void visitExit(FieldNode2 insn) {
		track(insn);
		analyzer.exitAccess(insn, (Node3) node, VarUse.PRIMARY);
	}
	
	@Override public final void visitArray(FieldNode2[] insns) {
		// Handled as a plain instruction of the default item type; the method is collected only
		// when array tracking is configured.
		visitItem(owner.state.types.defaultItem);
		var current = (Node3) node;
		if (analyzer.config.tracksArrays()) {
			analyzer.arrayMethods.add((AccessCall) current.method);
		}
	}

	@Override public final void visitNewObject(AccessCall field) {
		track(field);
		var current = (Node3) node;
		analyzer.newObject(field, current, Binding3.forNode(current));
	}

	@Override
	public final void visitStaticLoad(FieldNode2 insn) {
		track(insn);
		analyzer.staticAccess(insn, (Node3) node, VarUse.SECONDARY);
	}

	@Override public final void visitFieldLoad(AccessCall field) {
		track(field);
		var current = (Node3) node;
		analyzer.fieldLoad(field, current, Binding3.forNode(current));
	}
	
	@Override public final void visitInvokeDynamic(
		MethodHandleRef insn, HandleUse use)
	{
		super.visitInvokeDynamic(insn, use);
		var current = (Node3) node;
		// Runs after the superclass handling; only method-kind handles that are not arguments to
		// the lambda metafactory are resolved here.
		if (insn.kind.isMethod() && use != HandleUse.ARGUMENT_TO_LAMBDA_METAFACTORY) {
			var binding = new CallBinding((Binding) current.binding, null);
			CallResult result = analyzer.resolveCall((AccessCall) insn.member, current, binding, insn.isInterface);
			if (result.isResolved()) {
				BindingTarget value = result.target().value();
				// Only a resolved target whose value is a Node3 gets a fresh mark from MarkSource.
				if (value instanceof Node3) {
					Node3 valueNode = value.asNode();
					var mark = (Mark) MarkSource.get().next();
					analyzer.mark(MarkKind.DEFAULT, valueNode, mark);
				}
			}
		}
	}
	
	@Override public final void visitCheck(FieldNode2 insn) {
		track(insn);
		analyzer.exitAccess(insn, (Node3) node, VarUse.SECONDARY);
	}
	
	@Override public final void visitStaticStore(FieldNode2 insn) {
		track(insn);
		analyzer.staticAccess(insn, (Node3) node, VarUse.PRIMARY);
	}

	@Override
	public final void visitFieldStore(AccessCall field) {
		track(field);
		var current = (Node3) node;
		Edge fieldOwner = analyzer.hierarchy.find(field.owner);
		// An owner the hierarchy does not know counts as non-interface; usage is then recorded
		// only for an enclosing non-interface that has an origin.
		if (fieldOwner == null || !fieldOwner.isInterface()) {
			Exprs enclosing = current.owner();
			if (enclosing.origin != null && !enclosing.isInterface()) {
				analyzer.hierarchy.index.usages.record(enclosing.origin, field.name, field.proto);
			}
		}
		// The write is recorded before listeners are notified, and neither happens when
		// shouldRecord rejects it.
		if (analyzer.shouldRecord(new TrackerCheck(analyzer.writeTracker, 1), field, current)) {
			if (DebugLog.enabled) {
				DebugLog.trace(Engine.class);
			}
			analyzer.recorder.recordWrite(field, current);
			analyzer.writeListeners.forEach(new WriteNotifier(field, current, 1));
		}
	}

	@Override
	public final void visitStoreLocal(FieldNode2 insn) {
		track(insn);
		analyzer.localAccess(insn, (Node3) node, VarUse.SECONDARY);
	}

	@Override public final void visitPop(Item pop) {
		// Forwarded without calling track first.
		analyzer.pop(pop, (Node3) node);
	}
	
	@Override
	public final void visitReturn(FieldNode2 insn) {
		track(insn);
		// Returns and throws both go to returnAccess, told apart by PRIMARY versus SECONDARY.
		analyzer.returnAccess(insn, (Node3) node, VarUse.PRIMARY);
	}


	@Override public final void visitThrow(FieldNode2 insn) {
		track(insn);
		analyzer.returnAccess(insn, (Node3) node, VarUse.SECONDARY);
	}

	

	@Override
	public final void visitEnter(Item pop) {
		track(pop);
		var current = (Node3) node;
		// Enter listeners run before the instruction reaches plainInsn, as exit listeners do in
		// visitEnd.
		analyzer.enterListeners.forEach(new EnterNotifier(pop, current, 2));
		analyzer.plainInsn(pop, current);
	}


	
	@Override
	public final void visitEnd(Item insn) {
		track(insn);
		var current = (Node3) node;
		analyzer.exitListeners.forEach(new ExitNotifier(insn, current, 3));
		analyzer.plainInsn(insn, current);
	}

	@Override
	public final void visitItem(Item insn) {
		analyzer.plainInsn(insn, (Node3) node);
	}

	public DelegatingAnalyzer(
		Context4 context, Node3 node, Enqueuer analyzer, Flow flow)
	{
		super(context, node, flow);
		this.context = context;
		this.analyzer = analyzer;
	}
}
