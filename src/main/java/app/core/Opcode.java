package app.core;

/** An instruction opcode; subclasses carry the registers of their form. */
public class Opcode {
    /**
     * Plain shared instances with no state; each is distinct only by identity.
     */
    public static final Opcode CALL = new Opcode();
    public static final Opcode THREE_REGISTER = new Opcode();
}
