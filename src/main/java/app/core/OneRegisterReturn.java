package app.core;

/**
 * return and return-wide (format 11x): the dex instruction of a return whose value is in register
 * vAA. form 1 returns a single-slot value, form 0 a wide (long or double) pair.
 */
public class OneRegisterReturn extends BaseInstruction {
    public final int register;
    public final int form;

    public OneRegisterReturn(int register, int form) {
        super(0);
        this.register = register;
        this.form = form;
    }

    public int getOpcode() {
        return form == 0 ? 16 : 15;
    }

    @Override
    public String getName() {
        return form == 0 ? "ReturnWide" : "Return";
    }

    @Override
    public String toString() {
        return formatOperands("v" + register);
    }
}
