package app.core;

/** A class named as a member of a nest (the NestMembers attribute of its nest host). */
public class NestMember {
    /**
     * The member class named in its host's NestMembers attribute.
     */
    public final AccessKind type;

    public NestMember(AccessKind type) {
        this.type = type;
    }
}
