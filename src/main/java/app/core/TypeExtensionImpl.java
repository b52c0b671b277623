package app.core;

/**
 * The type extension that class builders fill in.
 */
public class TypeExtensionImpl extends TypeExtension {
}
