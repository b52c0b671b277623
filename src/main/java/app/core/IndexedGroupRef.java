package app.core;

import java.util.ArrayList;
import java.util.List;

/** A reference that gets an item group of its own, which its owner keeps. */
public class IndexedGroupRef {
    public final Owner owner;

    public IndexedGroupRef(Owner owner) {
        this.owner = owner;
    }

    /** What refs belong to: it keeps each group made for one of its refs, once. */
    public static class Owner {
        public final List<ItemGroup> groups = new ArrayList<>();

        public void attach(ItemGroup group) {
            // A group already present by equals is kept once, at its first place.
            if (!groups.contains(group)) {
                groups.add(group);
            }
        }
    }
}
