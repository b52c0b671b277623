package app.core;

/** The upper bound of a flexible (platform) type: the bound type and the id of its flexibility. */
public class FlexibleUpperBound {
    /**
     * No equals or hashCode here, so two bounds compare by identity.
     */
    public final MetadataType type;
    public final String typeFlexibilityId;

    public FlexibleUpperBound(MetadataType type, String typeFlexibilityId) {
        this.type = type;
        this.typeFlexibilityId = typeFlexibilityId;
    }
}
