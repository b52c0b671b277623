/*
 * Node holding a name, descriptor and signature beside the id given to its superclass; visiting
 * emits them through visitFieldInsn, and copies are rebuilt from the same values.
 */
package app.core;

import java.util.Map;

public final class ModuleRef extends Node4 {
    
    public String name;
    
    public String descriptor;
    
    public String signature;

    public ModuleRef(final int id, final String n, final String d, final String s) {
        super(id);
        name = n;
        descriptor = d;
        signature = s;
    }

    @Override
    public final Node4 copyWith(final Map map) {
        // The copy takes the same kind and strings, then copyFrom carries over the state this node
        // inherits.
        final Node4 copy = new ModuleRef(kind, name, descriptor, signature);
        copy.copyFrom(this);
        return copy;
    }

    @Override
    public final void visit(final Emitter visitor) {
        visitor.visitFieldInsn(kind, name, descriptor, signature);
        // transform runs after the field instruction is emitted, with the same visitor.
        transform(visitor);
    }

    @Override
    public final int size() {
        return 4;
    }
}
