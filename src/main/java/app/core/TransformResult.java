package app.core;

/**
 * What a node transformer gives back after remapping its types.
 */
public interface TransformResult {
}
