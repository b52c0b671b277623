package app.core;

import java.util.ArrayList;
import java.util.List;

/** A jump to a block, taking the values its target needs as inputs. */
public class JumpInsn extends Expr {
    public final int id;
    public final Block target;
    public final Mode mode;
    public final Object position;
    public final JumpKind kind;
    public final List<StepRef> inputs = new ArrayList<>();

    public JumpInsn(int id, Block target, Mode mode, Object position, JumpKind kind) {
        this.id = id;
        this.target = target;
        this.mode = mode;
        this.position = position;
        this.kind = kind;
    }

    /** The value becomes an input of this jump, and the jump one of its users. */
    public void addInput(StepRef value) {
        inputs.add(value);
        value.users.add(this);
    }
}
