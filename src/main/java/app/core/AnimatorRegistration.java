package app.core;

public class AnimatorRegistration {
    public RegistryEntry entry;
    public final RegistryOwner owner;
    public AnimationSet set;
    public GraphNode node;

    // Starts a group of animators in a set: the set's node for the animator, made when it has none.
    public AnimatorRegistration(AnimationSet set, AnimatorBase animator) {
        this.owner = null;
        this.set = set;
        this.node = set.nodeMap.get(animator);
        if (this.node == null) {
            this.node = new GraphNode(animator);
            set.nodeMap.put(animator, this.node);
            set.nodes.add(this.node);
        }
    }

    public AnimatorRegistration(RegistryOwner owner, AnimatorBase animator) {
        this.owner = owner;
        // Reuses the owner's entry for an animator already registered, so each animator gets one
        // entry in both the map and the list.
        this.entry = this.owner.entries.get(animator);
        if (this.entry == null) {
            this.entry = new RegistryEntry(animator);
            this.owner.entries.put(animator, this.entry);
            this.owner.entryList.add(this.entry);
        }
    }
}
