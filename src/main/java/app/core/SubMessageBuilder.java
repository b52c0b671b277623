package app.core;

/** Builds a SubMessage; merging the default instance leaves the builder as it is. */
public class SubMessageBuilder {
    private SubMessage result = SubMessage.getDefaultInstance();

    public SubMessageBuilder mergeFrom(SubMessage other) {
        if (other != SubMessage.getDefaultInstance()) {
            result = other;
        }
        return this;
    }

    public SubMessage buildPartial() {
        return result;
    }
}
