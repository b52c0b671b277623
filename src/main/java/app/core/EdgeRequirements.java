package app.core;

import java.util.List;
import java.util.Map;

/** What keeping a value alive across edges requires: phi operand indices per edge and the using instructions. */
public class EdgeRequirements implements MergeResult {
    public final Map phiIndices;
    public final List instructions;

    /**
     * Both collections are stored as given, so later changes to them show here.
     */
    public EdgeRequirements(Map phiIndices, List instructions) {
        this.phiIndices = phiIndices;
        this.instructions = instructions;
    }
}
