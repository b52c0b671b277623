package app.core;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Takes a value with the constant the reachability analysis found for it and makes the code use
 * that constant: a defined value has its definition replaced; a merge that is read gets a copy of
 * the constant at the start of its block. The values whose types may change go to affected, and
 * each changed block goes to blocks once.
 */
public class ConstantReplacer implements Consumer {
    public final ReachabilityAnalyzer2 analyzer;
    public final Set affected;
    public final List blocks;

    public ConstantReplacer(ReachabilityAnalyzer2 analyzer, Set affected, List blocks) {
        this.analyzer = analyzer;
        this.affected = affected;
        this.blocks = blocks;
    }

    @Override
    public void accept(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        StepRef value = (StepRef) entry.getKey();
        LongConstant constant = ((AnalysisConstant) entry.getValue()).constant;
        // The value is already defined by this very constant, so there is nothing to replace.
        if (value.definition == constant) {
            return;
        }
        Block block;
        if (value.isMerge()) {
            // A merge nobody reads is left for dead code removal.
            if (!value.hasUsers()) {
                return;
            }
            // A merge has no defining instruction, so a copy is added to its block and its readers
            // are moved to the copy.
            block = value.asMerge().block;
            LongConstant copy = LongConstant.copyOf(analyzer.module, constant);
            copy.block = block;
            new InstructionCursor(block.exprs).add(copy);
            value.replaceUsers(copy.outValue(), affected);
        } else {
            Expr definition = value.definition;
            block = definition.block;
            InstructionCursor cursor = new InstructionCursor(block.exprs);
            // A definition that is no longer in its block's list is skipped and the value is left
            // as it is.
            if (cursor.findNext(e -> e == definition) == null) {
                return;
            }
            // A fresh copy at each site, so the analyzer's own constant is never placed in a
            // block.
            LongConstant copy = LongConstant.copyOf(analyzer.module, constant);
            copy.block = block;
            cursor.replaceCurrent(copy, affected);
            value.replaceUsers(copy.outValue(), affected);
        }
        // Each changed block enters blocks once, in the order the blocks were first changed.
        if (!blocks.contains(block)) {
            blocks.add(block);
        }
    }
}
