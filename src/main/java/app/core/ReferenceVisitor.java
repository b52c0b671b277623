package app.core;

import java.util.ListIterator;

/**
 * Visits the references made by a method's code; every hook does nothing unless a subclass
 * overrides it.
 */
public class ReferenceVisitor {
    public final Context4 context;
    public final Node3 method;

    public ReferenceVisitor(Context4 context, Node3 method) {
        this.context = context;
        this.method = method;
    }

    /**
     * Every hook below is empty, so a subclass overrides only the references it cares about.
     */
    public void onCallSite(ValueRef ref, LambdaArgKind lambda) {
    }

    public void onCheckCast(Kind ir, boolean isReturn) {
    }

    public void onConstClass(Kind ir, ListIterator cases, boolean returnsValue) {
    }

    /** A const-class of type (ignoreCompatRules: the class constant is loaded as is); nothing by default. */
    public void visitType(AccessKind type, ListIterator cases, boolean ignoreCompatRules) {
    }

    public void onExceptionGuard(Kind ir) {
    }

    /**
     * Instance field hooks split into get, put and their handle forms; the static hooks follow the
     * same split.
     */
    public void onFieldGet(FieldNode2 ir) {
    }

    public void onFieldGetHandle(FieldNode2 ir) {
    }

    public void onFieldPut(FieldNode2 ir) {
    }

    public void onFieldPutHandle(FieldNode2 ir) {
    }

    /** A dex instruction's field reference with its two registers (iget: value, object). */
    public void visitFieldReference(int regA, int regB, FieldReference field) {
    }

    public void onInitClass(Kind ir) {
    }

    public void onInstanceOf(Kind ir) {
    }

    /**
     * One hook per invoke kind, so a subclass can tell direct, interface, static, super and
     * virtual calls apart.
     */
    public void onInvokeDirect(Symbol ir) {
    }

    public void onInvokeInterface(Symbol ir) {
    }

    public void onInvokeStatic(Symbol ir) {
    }

    public void onInvokeSuper(Symbol ir) {
    }

    public void onInvokeVirtual(Symbol ir) {
    }

    public void onNewInstance(Kind ir) {
    }

    public void onNewUnboxedEnum(Kind ir) {
    }

    public void onStaticGet(FieldNode2 ir) {
    }

    public void onStaticGetHandle(FieldNode2 ir) {
    }

    public void onStaticPut(FieldNode2 ir) {
    }

    public void onStaticPutHandle(FieldNode2 ir) {
    }

    public void onTypeReference(Kind ir) {
    }

    /**
     * The Item, Pair and Span hooks take a type, a field and a method reference respectively.
     */
    public void visitItemP(TypeRef item) {
    }

    public void visitItemR(TypeRef item) {
    }

    public void visitItemT(TypeRef item) {
    }

    public void visitItemZ(TypeRef item) {
    }

    public void visitPairA(FieldNode2 field) {
    }

    public void visitPairC(FieldNode2 field) {
    }

    public void visitPairQ(FieldNode2 field) {
    }

    public void visitPairU(FieldNode2 field) {
    }

    public void visitSpanB(MethodRef access) {
    }

    public void visitSpanD(MethodRef access) {
    }

    public void visitSpanF(MethodRef access) {
    }

    public void visitSpanN(MethodRef access) {
    }

    public void visitSpanV(MethodRef access) {
    }
}
