package app.core;

/** The style a section descriptor is drawn in. */
public enum DescriptorStyle {
    /**
     * STANDARD is the one constant of this enum.
     */
    STANDARD
}
