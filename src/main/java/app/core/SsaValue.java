package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** A value in SSA form: defined once, by an instruction or a phi, and read by its users. */
public class SsaValue {
    /** The instruction that defines this value; null for a phi. */
    public Instruction definition;
    public final Set<Instruction> users = new LinkedHashSet<>();
    public final Set<Phi> phiUsers = new LinkedHashSet<>();

    public boolean isPhi() {
        return this instanceof Phi;
    }

    public Phi asPhi() {
        return (Phi) this;
    }

    public boolean isConstNumber() {
        // A phi never counts as a constant, even when its definition is a ConstNumber.
        return !isPhi() && definition instanceof ConstNumber;
    }

    /**
     * Only numeric constants count, so isConstant always matches isConstNumber.
     */
    public boolean isConstant() {
        return isConstNumber();
    }

    /** The defining instruction when it is a constant, else null. */
    public Instruction constantInstruction() {
        return isConstant() ? definition : null;
    }

    /**
     * Returns the live set, not a copy; the LinkedHashSet already holds each user only once.
     */
    public Set<Instruction> uniqueUsers() {
        return users;
    }

    public Set<Phi> uniquePhiUsers() {
        return phiUsers;
    }
}
