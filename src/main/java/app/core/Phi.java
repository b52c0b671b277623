package app.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A value that merges one operand per predecessor of its block. */
public class Phi extends SsaValue {
    /**
     * An operand is a Phi, and this phi is its user, only while this.phiUsers lists this phi.
     */
    public final Block block;
    public final List<SsaValue> operands = new ArrayList<>();
    /** The phis and instructions that read this value. */
    public final Set<Phi> phiUsers = new LinkedHashSet<>();
    public final Set<Instruction> users = new LinkedHashSet<>();

    public Phi(Block block) {
        this.block = block;
    }

    public SsaValue operand(int index) {
        return operands.get(index);
    }

    /** Puts replacement wherever current was an operand. */
    public void replaceOperand(Phi current, SsaValue replacement) {
        // Every matching slot is replaced, because the same value may come in from several
        // predecessors.
        for (int i = 0; i < operands.size(); i++) {
            if (operands.get(i) == current) {
                operands.set(i, replacement);
            }
        }
        // current no longer lists this phi as a user, even where it was not an operand.
        current.phiUsers.remove(this);
        // Only a Phi replacement records this phi as a user; other values keep no user set here.
        if (replacement instanceof Phi) {
            ((Phi) replacement).phiUsers.add(this);
        }
    }

    /**
     * These return the live sets, not copies, so callers see later changes.
     */
    public Set<Phi> uniquePhiUsers() {
        return phiUsers;
    }

    public Set<Instruction> uniqueUsers() {
        return users;
    }
}
