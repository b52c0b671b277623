/*
 * Packs many small callbacks into one class with two independent roles: as a Consumer, an instance
 * built with a target and a kind casts both and applies one fixed action in accept; as a Function,
 * an instance built with only a number picks its apply behaviour by variant, and the shared
 * VARIANT_ constants serve those. Many variants ignore their argument and return a fresh empty
 * container, while others read a field or build a string. Separately, post runs supplied actions
 * in submission order on one background worker and wraps their failures.
 */
package app.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Consumer that routes the accepted object to the target according to its kind.
 *
 * As a Function, its behaviour is picked by an int variant, so each lambda-like job shares a
 * single class. Variants 5, 11, 27 have no shared instance and are built directly; any number
 * outside 0 to 28 falls to the Map.Entry case.
 */
public final class Dispatcher implements Consumer, Function {

	/**
	 * Selects accept's branch: 0 to 4 each have their own action, and any other value takes the
	 * default branch.
	 */
	public final int kind;
	public final Object target;

	/**
	 * Consumer-role constructor; variant stays 0, so apply on such an instance acts as variant 0.
	 */
	public Dispatcher(final Object target, final int kind) {
		this.kind = kind;
		this.target = target;
		this.variant = 0;
	}

	/** Runs this dispatcher's action on a binding, as accept does. */
	public void dispatch(Binding binding) {
		// The binding must have the type that this instance's kind expects in accept, or the cast
		// there fails.
		accept(binding);
	}

	public final void accept(Object object) {
		// Each case casts both target and object to the types that kind expects; a mismatch throws
		// ClassCastException.
		switch (kind) {
			case 0:
				((List) target).add((Item) object);
				return;
			case 1:
				((SetWrapper) target).addDescriptor((Builder) object);
				return;
			case 2:
				((ReachabilityAnalyzer) target).visitDependency((Node) object);
				return;
			case 3:
				final Context context = (Context) target;
				final Element file = (Element) object;

				context.sink.output.append(file);
				return;
			case 4:
				final Node node = (Node) target;
				final AbstractInsn nextNode = (AbstractInsn) object;

				// Throws NullPointerException before any filtering when the target is null.
				Objects.requireNonNull(node);

				// Replaces the instruction's entries with whatever filterItems returns for a
				// NodeTypeFilter built from the target node and 1.
				nextNode.entries = nextNode.entries.filterItems(new NodeTypeFilter(node, 1));
				return;
			default:
				// Here the roles flip: the argument is the visitor and the target is the Owner it
				// visits.
				final Owner classFile = (Owner) target;

				((AbstractNodeVisitor) object).visitOwner(classFile);
				return;
		}
	}

    /**
     * Built through Dispatcher(int), so each has kind 0 and a null target; their behaviour lives
     * in apply.
     */
    public static final Dispatcher VARIANT_0 = new Dispatcher(0);
    public static final Dispatcher VARIANT_1 = new Dispatcher(1);
    public static final Dispatcher VARIANT_10 = new Dispatcher(10);
    public static final Dispatcher VARIANT_12 = new Dispatcher(12);
    public static final Dispatcher VARIANT_13 = new Dispatcher(13);
    public static final Dispatcher VARIANT_14 = new Dispatcher(14);
    public static final Dispatcher VARIANT_15 = new Dispatcher(15);
    public static final Dispatcher VARIANT_16 = new Dispatcher(16);
    public static final Dispatcher VARIANT_17 = new Dispatcher(17);
    public static final Dispatcher VARIANT_18 = new Dispatcher(18);
    public static final Dispatcher VARIANT_19 = new Dispatcher(19);
    public static final Dispatcher VARIANT_2 = new Dispatcher(2);
    public static final Dispatcher VARIANT_20 = new Dispatcher(20);
    public static final Dispatcher VARIANT_21 = new Dispatcher(21);
    public static final Dispatcher VARIANT_22 = new Dispatcher(22);
    public static final Dispatcher VARIANT_23 = new Dispatcher(23);
    public static final Dispatcher VARIANT_24 = new Dispatcher(24);
    public static final Dispatcher VARIANT_25 = new Dispatcher(25);
    public static final Dispatcher VARIANT_26 = new Dispatcher(26);
    public static final Dispatcher VARIANT_28 = new Dispatcher(28);
    public static final Dispatcher VARIANT_29 = new Dispatcher(29);
    public static final Dispatcher VARIANT_3 = new Dispatcher(3);
    public static final Dispatcher VARIANT_4 = new Dispatcher(4);
    public static final Dispatcher VARIANT_6 = new Dispatcher(6);
    public static final Dispatcher VARIANT_7 = new Dispatcher(7);
    public static final Dispatcher VARIANT_8 = new Dispatcher(8);
    public static final Dispatcher VARIANT_9 = new Dispatcher(9);
    /** The container a deferred dispatch collects into when none is given: a new list. */
    public static final Dispatcher DEFAULT = VARIANT_22;
    /**
     * Read only by apply; accept ignores it.
     */
    public final int variant;

    /** The worker that posted actions run on, one after another, after post has returned. */
    private static final java.util.concurrent.ExecutorService POSTED =
            java.util.concurrent.Executors.newSingleThreadExecutor(runnable -> {
                // As a daemon, this worker does not keep the JVM alive once all non-daemon threads
                // have ended.
                Thread thread = new Thread(runnable, "Dispatcher");
                thread.setDaemon(true);
                return thread;
            });

    /**
     * Hands the action to the dispatcher's worker and returns at once; the Future gives the
     * action's result, or a failure as a DispatchException that names the origin (one already
     * reported passes through unchanged).
     */
    public static Object post(Origin origin, Access position, java.util.function.Supplier action) {
        // The single-thread executor runs posted actions one at a time in submission order; the
        // returned value is the Future from submit, typed as Object.
        return POSTED.submit(() -> {
            try {
                return action.get();
            } catch (DispatchException e) {
                // Rethrown as is, so a failure already wrapped is not wrapped a second time.
                throw e;
            } catch (RuntimeException e) {
                // String.valueOf turns a missing message into the text "null" rather than failing.
                throw new DispatchException(origin, String.valueOf(e.getMessage()), e);
            }
        });
    }

    /**
     * Function-role constructor: kind 0 and a null target, with the given number as the variant.
     */
    public Dispatcher(int i) {
        this.kind = 0;
        this.target = null;
        this.variant = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return (AccessCall) ((Binding) obj).call;
            case 1:
                // Cases 1, 7, 10, 12, 13, 18 to 25 cast the argument only as a type check and
                // return a new empty object on each call; a null argument passes the cast.
                ReadHandle handle = (ReadHandle) obj;
                return Environment.create();
            case 2:
                return new ClassValueAdapter((ReadHandle) obj);
            case 3:
                return ((TypeRefInstruction) obj).getType();
            case 4:
                return new MethodHandleView((MergeFrame) obj);
            case 5:
                return ((Piece) obj).getBuffer();
            case 6:
                return new HandleAccessor((ReadHandle) obj);
            case 7:
                Scope scope = (Scope) obj;
                return new ArrayList();
            case 8:
                return ((EdgeTarget.Location) obj).node;
            case 9:
                // Takes the operand of the block's first expression, which must be an
                // OperandInstruction.
                return ((OperandInstruction) ((Block) obj).expressions.getFirst()).operand;
            case 10:
                Block block = (Block) obj;
                return new IdentityHashMap();
            case 11:
                return ((ValueHolder2) obj).getValue();
            case 12:
                FieldNode2 fieldNode = (FieldNode2) obj;
                return Environment.create();
            case 13:
                Integer integer = (Integer) obj;
                return new LinkedHashSet();
            case 14:
                // The length is returned boxed as an Integer.
                return ((InternedString) obj).content.length;
            case 15:
                return ((Labeled) obj).type.toString();
            case 16:
                return ((ClassDescriptor) obj).resolve();
            case 17:
                return ((TypeRef) obj).getTypeName();
            case 18:
                Scope scope2 = (Scope) obj;
                return new LinkedHashSet();
            case 19:
                ReadHandle handle2 = (ReadHandle) obj;
                return new Accumulator();
            case 20:
                Piece piece = (Piece) obj;
                return Environment.create();
            case 21:
                ReadHandle handle3 = (ReadHandle) obj;
                return ArgumentList.create();
            case 22:
                ReadHandle handle4 = (ReadHandle) obj;
                return new ArrayList();
            case 23:
                ReadHandle handle5 = (ReadHandle) obj;
                return new ArrayList();
            case 24:
                String str = (String) obj;
                return new ArrayList();
            case 25:
                ReadHandle handle6 = (ReadHandle) obj;
                return ConcurrentHashMap.newKeySet();
            case 26:
                return ((FieldNode2) obj).asTypeDescription().toString();
            case 27:
                MethodSignature method = ((MethodHolder) obj).getMethod();
                StringBuilder builder = new StringBuilder();
                TypeRef returnType = method.returnType;
                // Builds "returnType owner.name" followed by the parameter type names, joined by
                // ListFormatter with VARIANT_17 (getTypeName) and PARENS brackets; a null return
                // type prints as "void", so a method without one starts with "void ".
                return builder.append(returnType == null ? "void" : returnType.getTypeName()).append(" ").append(method.owner.getTypeName())
                        .append(".").append(method.name)
                        .append(ListFormatter.join(", ", method.parameterTypes.toArray(), VARIANT_17, Brackets.PARENS)).toString();
            case 28:
                // Passing the array to the varargs Stream.of yields a stream of its elements, not
                // a one-element stream.
                return Stream.of((StackTraceElement[]) obj);
            default:
                // Reached by variant 29 and any number not listed; an entry with key "a" and value
                // 1 gives "a:1", and a null key prints as "null".
                Map.Entry entry = (Map.Entry) obj;
                return entry.getKey() + ":" + entry.getValue();
        }
    }
}
