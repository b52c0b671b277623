/*
 * Pairs caller records with pending entries by integer id, which is boxed as the map key. A caller
 * whose id has no pending entry is stored in directSlots. A caller that has one fills that entry's
 * slots and target and is then cleared.
 */
package app.core;

import java.util.HashMap;

public class SlotRegistry
{
    public final HashMap directSlots = new HashMap();
    public final HashMap pendingSlots = new HashMap();

    public void register(CallerInfo callerInfo)
    {
        int id = callerInfo.id;
        PendingInfo pendingInfo = (PendingInfo) this.pendingSlots.get(id);
        if (pendingInfo == null)
        {
            this.directSlots.put(id, callerInfo);
        }
        else
        {
            int[] offsets = callerInfo.getOffsets();
            int[] resolvedSlots = new int[offsets.length];
            for (int i = 0; i < offsets.length; i++)
            {
                // Each slot is the pending base slot plus the caller's offset, so base 10 with
                // offsets {0, 2} gives {10, 12}.
                resolvedSlots[i] = pendingInfo.baseSlot + offsets[i];
            }
            pendingInfo.slots = resolvedSlots;
            pendingInfo.target = callerInfo.getTarget();
            callerInfo.clear();
        }
    }
}
