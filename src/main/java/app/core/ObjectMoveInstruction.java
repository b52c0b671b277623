package app.core;

/** return-object (format 11x): returns the reference in register vAA. */
public class ObjectMoveInstruction extends OneRegisterReturn {
    public ObjectMoveInstruction(int register, int form) {
        super(register, form);
    }

    @Override
    public int getOpcode() {
        // Dex gives return-object opcode 0x11 (17); fixed whatever form was passed.
        return 17;
    }

    @Override
    public String getName() {
        return "ReturnObject";
    }
}
