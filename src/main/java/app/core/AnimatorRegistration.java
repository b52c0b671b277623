package app.core;

public class AnimatorRegistration {
    public GraphNode node;
    public final AnimationSet set;

    public AnimatorRegistration(AnimationSet set, AnimatorBase animator) {
        this.set = set;
        // Reuses the set's node for an animator already registered, so each animator gets one
        // node in both the map and the list.
        this.node = this.set.nodeMap.get(animator);
        if (this.node == null) {
            this.node = new RegistryEntry(animator);
            this.set.nodeMap.put(animator, this.node);
            this.set.nodes.add(this.node);
        }
    }
}
