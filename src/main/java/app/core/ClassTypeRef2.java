package app.core;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class ClassTypeRef2 extends TypeRefBase {

	public final AccessKind classRef;

	@Override
	public final void visit(FrameBuilder builder) {
		builder.addEntry(new ClassConstInsn(classRef, false), this);
	}

	/**
	 * Both constructors do the same thing; only the parameter order differs.
	 */
	public ClassTypeRef2(AccessKind ref, StepRef o) {
		super(o);
		this.classRef = ref;
	}

	public ClassTypeRef2(StepRef o, AccessKind ref) {
		super(o);
		this.classRef = ref;
	}

	@Override
	public final void emit(GuardedVisitor mv) {
		mv.visitType(classRef,null, false);
	}

	@Override
	public final boolean matches(Context4 context, Binding scope, BaseTransition transition) {
		return isAccessible(context, scope);
	}

	/**
	 * Keeps the class reference and attaches it to a different step.
	 */
	public static ClassTypeRef2 copyOf(StepRef o2, ClassTypeRef2 o) {
		return new ClassTypeRef2( o2, o.classRef);
	}

	@Override
	public final MatchResult load(Input p,Binding scope) {
		AccessKind classRef = this.classRef;
		Context4 found = p.context;
		return MatchResult.forRequest(found, classRef, scope);
	}

	@Override
	public final int getFlags() {
		return 0;
	}

	@Override
	public final boolean isAccessible(Context4 context, Binding scope) {
		// An unresolved reference is never accessible.
		AccessKind bindClass = classRef.resolve(context.env.types);
		if (bindClass.isUnresolved())
			return false;
		if (context.hasParent()) {
			Context4 outer = context.parent();
			Edge entry = context.env.findEntry(bindClass);
			// Without an entry that applies here there is nothing to check, so access is granted.
			if (entry == null || !entry.appliesTo(context)) return true;
			EvalResult result = ArrayIterators.evaluate(entry, scope, outer);
			return result.isTrue();
		}
		// At top level, access is refused only to the class that holds the method, compared by
		// reference.
		return bindClass != scope.holder.type;
	}


	@Override
	public final int getKind() {
		return 12;
	}

	@Override
	public final boolean isTyped() {
		return true;
	}

	@Override
	public final boolean isResolved() {
		return true;
	}

	@Override
	public final void accept(ActionStep step, Visitor3 visitor) {
		visitor.visitClassRef(this, step);
	}

	@Override
	public final int getMaxIndex() {
		return 255;
	}

	@Override
	public final EvalResult resolve(Context4 context, Binding scope) {
		if (isAccessible(context,scope)) return EmptyResult.INSTANCE;
		// One cached result per class reference, created at most once per map even under
		// concurrent lookups.
		return (CachedResult) ((ConcurrentHashMap) context.caches.results).computeIfAbsent(classRef, IndexedFunction2.FACTORY);
	}

	@Override
	public final TypeResult getType(Context4 context) {
		// Built from the environment's class kind, independent of classRef.
		return TypeResult.create(context.env.types.classKind, Qualifier.DEFAULT, context)
				.normalize();
	}

	@Override
	public final void write(DexBuilder visitor) {
		StepRef sref = this.step;
		int sid = visitor.allocate(number, sref);
		visitor.add(this, new ConstClassInstruction(sid, classRef, false));
	}

	@Override
	public final ClassTypeRef2 asConstClass() {
		return this;
	}

	@Override
	public final boolean equalsRef(Expr test) {
		// A null argument throws rather than returning false.
		Objects.requireNonNull(test);
		return test instanceof ClassTypeRef2 &&
				((ClassTypeRef2) test).classRef == classRef;
	}

	@Override
	public final AccessKind getRef(Context4 context, CallNode node) {
		return context.env.types.classKind;
	}

	@Override
	public final String toString() {
		return ParenthesizedExpression.join (super.toString(), classRef.getName());
	}
}
