package app.core;

public class AnimatorRegistration {
    public RegistryEntry entry;
    public final RegistryOwner owner;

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
