/*
 * Emits the JVM return instruction for each value kind through the writer: ireturn 172, lreturn
 * 173, freturn 174, dreturn 175, areturn 176, and return 177 for void. Each call emits exactly one
 * opcode and nothing else.
 */
package app.core;

public class ReturnOpcodeWriter extends ReturnOpcodeBase {
    public CodeWriter writer;

    public ReturnOpcodeWriter(CodeWriter codeWriter, NestedClassKey nestedClassKey) {
        super(nestedClassKey);
        this.writer = codeWriter;
    }

    @Override
    public void returnDouble() {
        this.writer.emitInsn(175);
    }

    @Override
    public void returnFloat() {
        this.writer.emitInsn(174);
    }

    @Override
    public void returnInt() {
        this.writer.emitInsn(172);
    }

    @Override
    public void returnLong() {
        this.writer.emitInsn(173);
    }

    @Override
    public void returnObject() {
        this.writer.emitInsn(176);
    }

    @Override
    public void returnVoid() {
        this.writer.emitInsn(177);
    }
}
