package app.core;

import java.util.ArrayList;

/**
 * A call: the member it invokes and the values it passes, the receiver first when the call has one.
 * Its result, when it has one, is the output.
 */
public abstract class Args extends Expr {
    public AccessCall method;
    // The inputs, under the name the call sites read them by.
    @SuppressWarnings("unchecked")
    public final ArrayList<StackValue> arguments = inputs;

    public StackValue argument(int index) {
        return arguments.get(index);
    }

    public StackValue receiver() {
        return argument(0);
    }

    // The number of values passed, the receiver included.
    public int argumentCount() {
        return arguments.size();
    }

    public boolean hasResult() {
        return hasOutput();
    }

    public StepRef outValue() {
        return output;
    }

    // The type that holds the called method.
    public AccessKind holder() {
        return method.holder;
    }

    // The type the called method returns.
    public AccessKind resultType() {
        return getAccessKind();
    }

    // The return type of the prototype the call is made with; a polymorphic invoke has its own.
    public AccessKind getAccessKind() {
        return method.proto.returnType;
    }

    public abstract InvokeKind getInvokeKind();

    // The kind as messages name it: "Static", "Virtual", ...
    public abstract String getKindName();

    // An invoke-direct (a private or constructor call); the other calls are not.
    public boolean isDirect() {
        return false;
    }

    // The same kind of call to the same method; the values passed are not compared.
    public boolean isSameAs(Expr expr) {
        return expr != null && expr.getClass() == getClass() && ((Args) expr).method == method;
    }

    public StaticCall asStaticCall() {
        return null;
    }

    public VirtualCall asVirtualCall() {
        return null;
    }

    @Override
    public Args asArgs() {
        return this;
    }
}
