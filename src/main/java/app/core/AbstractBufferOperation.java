/*
 * Defines an operation whose operand is a FieldNode2. Applying it rewrites the operand as a
 * register through the visitors, then writes a header carrying the subclass's flags, followed by
 * the rewritten result, into the buffer. Executing it resolves the operand in the register file
 * and applies the result.
 */
package app.core;

import java.nio.ShortBuffer;

public abstract class AbstractBufferOperation extends BaseOperation2 {
    public AbstractBufferOperation(int register, int address, FieldNode2 operand) {
        super(register, address, operand);
    }

    public AbstractBufferOperation(int opcode, Operation originOp, FieldNode2[] originOperand) {
        super(opcode, originOp, originOperand);
    }

    // The format flags written into the header with the opcode.
    public abstract int flags();

    @Override
    public final void applyOperation(
            Rewriter mVisitor,
            Rewriter fVisitor,
            WriteContext fForce,
            Node3 mNodeJEB,
            OperationTarget target,
            ShortBuffer buffer
    ) {
        Walker visited = mVisitor.visitNode((FieldNode2) operand, fVisitor, OperandKinds.REGISTER);
        FieldNode2 resultNode = (FieldNode2) visited.value;
        // The header goes in ahead of the result in the same buffer, and flags() is read once per
        // application.
        BufferWriter.writeHeader(opcode, address, buffer, flags());
        BufferWriter.writeResult(resultNode, buffer, fForce);
    }

    @Override
    public final FieldNode2 getOperand() {
        return (FieldNode2) operand;
    }

    @Override
    public final void execute(ExecState mForce, ExecFrame fForce, OperationTarget target, Node3 mNodeJEB) {
        mForce.registerFile.resolve(null, (FieldNode2) operand).apply(mForce, fForce);
    }
}
