package app.core;

/**
 * This is not android.util.AttributeSet. AttributeReader imports that one by name, which shadows
 * this class there.
 */
public class AttributeSet {
}
