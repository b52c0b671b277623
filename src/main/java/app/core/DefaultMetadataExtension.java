package app.core;

/**
 * This adds nothing to MetadataExtension and behaves exactly like its superclass.
 */
public class DefaultMetadataExtension extends MetadataExtension {
}
