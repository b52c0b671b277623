package app.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** Records, for each block the trace reaches, the references that keep it. */
public class ChainReporter {
    /**
     * Identity keys: equal but distinct blocks keep separate reason lists.
     */
    public final Map<Block, List<ChainReason>> reasons = new IdentityHashMap<>();

    /** The reason for keeping block: the reference from context; it is recorded too. */
    public ChainReason resolve(Block block, BlockRef context) {
        ChainReason reason = new ChainReason(block, context);
        reasons.computeIfAbsent(block, key -> new ArrayList<>()).add(reason);
        return reason;
    }

    public List<ChainReason> reasonsFor(Block block) {
        List<ChainReason> list = reasons.get(block);
        // An unseen block gets a fresh list that is not stored, so adding to it records nothing.
        return list == null ? new ArrayList<>() : list;
    }
}
