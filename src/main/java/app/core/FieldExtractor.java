/*
 * One Function whose behaviour is fixed by an integer kind set at construction. In apply, a switch
 * casts the argument to the type that kind expects and returns a field of it, the result of a call
 * on it, or a newly built object. Shared constants exist for kinds 0 to 27 and 29. Kind 28 is
 * reached only through the public constructor.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.function.Function;

// One shared function class; the kind selects what is extracted or created.
public final class FieldExtractor implements Function {
    public static final FieldExtractor EXTRACT_0 = new FieldExtractor(0);
    public static final FieldExtractor EXTRACT_1 = new FieldExtractor(1);
    public static final FieldExtractor EXTRACT_2 = new FieldExtractor(2);
    public static final FieldExtractor EXTRACT_3 = new FieldExtractor(3);
    public static final FieldExtractor EXTRACT_4 = new FieldExtractor(4);
    public static final FieldExtractor EXTRACT_5 = new FieldExtractor(5);
    public static final FieldExtractor EXTRACT_6 = new FieldExtractor(6);
    public static final FieldExtractor EXTRACT_7 = new FieldExtractor(7);
    public static final FieldExtractor EXTRACT_8 = new FieldExtractor(8);
    public static final FieldExtractor EXTRACT_9 = new FieldExtractor(9);
    public static final FieldExtractor EXTRACT_10 = new FieldExtractor(10);
    public static final FieldExtractor EXTRACT_11 = new FieldExtractor(11);
    public static final FieldExtractor EXTRACT_12 = new FieldExtractor(12);
    public static final FieldExtractor EXTRACT_13 = new FieldExtractor(13);
    public static final FieldExtractor EXTRACT_14 = new FieldExtractor(14);
    public static final FieldExtractor EXTRACT_15 = new FieldExtractor(15);
    public static final FieldExtractor EXTRACT_16 = new FieldExtractor(16);
    public static final FieldExtractor EXTRACT_17 = new FieldExtractor(17);
    public static final FieldExtractor EXTRACT_18 = new FieldExtractor(18);
    public static final FieldExtractor EXTRACT_19 = new FieldExtractor(19);
    public static final FieldExtractor EXTRACT_20 = new FieldExtractor(20);
    public static final FieldExtractor EXTRACT_21 = new FieldExtractor(21);
    public static final FieldExtractor EXTRACT_22 = new FieldExtractor(22);
    public static final FieldExtractor EXTRACT_23 = new FieldExtractor(23);
    public static final FieldExtractor EXTRACT_24 = new FieldExtractor(24);
    public static final FieldExtractor EXTRACT_25 = new FieldExtractor(25);
    public static final FieldExtractor EXTRACT_26 = new FieldExtractor(26);
    public static final FieldExtractor EXTRACT_27 = new FieldExtractor(27);
    public static final FieldExtractor EXTRACT_29 = new FieldExtractor(29);
    /**
     * Picks the branch in apply. The value is not validated, so any kind outside 0 to 28 runs the
     * final branch.
     */
    public final int kind;

    public FieldExtractor(final int tag) {
        this.kind = tag;
    }

    @Override
    public final Object apply(final Object o) {
        // Each branch casts the argument to the type its kind expects, so an argument of another
        // type throws ClassCastException.
        switch (this.kind) {
        case 0:
            return NameParser.parse((String) o);
        // A kind that reads a field or calls a method on the argument throws NullPointerException
        // for null input. Kinds 5, 7, 11 and 12 and the final branch only cast it, so null passes
        // them.
        case 1:
            return ((StartLocalOp) o).type;
        case 2:
            return ((LoadOp) o).source;
        case 3:
            return ((StoreOp) o).target;
        case 4:
            return ((FieldNode2) o).owner;
        case 5:
            // Kinds 5, 7, 11 and 12 ignore the argument after the cast. They return, in order, a
            // map from FilterableMap.create, the METHOD constant, a new AttrSet and a new
            // ArrayList; for example, EXTRACT_12 gives a fresh list on each call whatever
            // AccessKind it receives.
            final FieldNode2 typedField = (FieldNode2) o;

            return FilterableMap.create();
        case 6:
            return ((LabelNode) o).label;
        case 7:
            final AccessCall funcCallOp = (AccessCall) o;

            return MemberKind.METHOD;
        case 8:
            return ((AccessCall) o).callee;
        case 9:
            return ((ReturnOp) o).value;
        case 10:
            // The referent is cast as well, so a referent of another type fails here and not at
            // the caller.
            return (FieldNode2) ((ValueRef) o).referent;
        case 11:
            final Attr attr = (Attr) o;

            return new AttrSet();
        case 12:
            final AccessKind accessKind = (AccessKind) o;

            return new ArrayList();
        case 13:
            return new IntConstant((Integer) o);
        case 14:
            return new SetFileOp((FileRef) o);
        case 15:
            return ((Exprs) o).evaluate();
        case 16:
            final Exprs callExprs = (Exprs) o;
            final Exprs[] all = Exprs.ALL;

            return callExprs.items;
        case 17:
            return ((Exprs) o).head;
        case 18:
            return ((BranchOp) o).condition;
        case 19:
            return ((JumpOp) o).destination;
        case 20:
            return ((ConstantOp) o).constant;
        case 21:
            return ((MethodNode) o).name;
        case 22:
            return ((MethodNode) o).descriptor;
        case 23:
            return ((ClassNode) o).superName;
        case 24:
            return ((ArrayOp) o).elementType;
        case 25:
            return ((CastOp) o).targetType;
        case 26:
            return new ScopeEntry((Scope)o);
        case 27:
            return ((FrameState) o).locals;
        case 28:
            return ((Node3) o).children();
        // Kind 29 shares this branch with every kind not listed. For example, a FieldExtractor
        // built with 40 also expects a QueueKey and returns a new LinkedList.
        case 29:
        default:
            final QueueKey placeholder = (QueueKey) o;

            return new LinkedList();
        }
    }
}
