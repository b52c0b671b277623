package app.core;

import java.util.HashMap;
import java.util.Map;

/** The switch that ends a block: its tested value, a target per case key, and the default target. */
public class SwitchBranch extends Expr {
    /**
     * Case key to target; a HashMap, so a repeated key replaces the earlier target and iteration
     * order is not case order.
     */
    public final Map<Integer, Block> targets = new HashMap<>();
    public Block defaultBlock;

    public SwitchBranch(StepRef value, Block defaultBlock) {
        inputs.add(value);
        this.defaultBlock = defaultBlock;
    }

    /**
     * The constructor always puts the tested value first among the inputs.
     */
    public StepRef value() {
        return (StepRef) inputs.get(0);
    }

    /**
     * The live map, not a copy: changes land directly in this branch.
     */
    public Map<Integer, Block> caseTargets() {
        return targets;
    }

    public Block defaultTarget() {
        return defaultBlock;
    }

    @Override
    public boolean endsBlock() {
        return true;
    }

    @Override
    public SwitchBranch asSwitch() {
        return this;
    }
}
