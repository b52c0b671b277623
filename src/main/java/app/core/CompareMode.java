package app.core;

import java.util.Comparator;

/** The order of register-and-literal instructions: by register, then by literal. */
public enum CompareMode implements Comparator<RegisterInstruction> {
    /**
     * Having a single constant makes the comparator one shared, stateless instance.
     */
    DEFAULT;

    @Override
    public int compare(RegisterInstruction first, RegisterInstruction second) {
        // Integer.compare is used rather than subtraction, so large register numbers cannot
        // overflow.
        int byRegister = Integer.compare(first.vA, second.vA);
        return byRegister != 0 ? byRegister : Integer.compare(first.vB, second.vB);
    }
}
