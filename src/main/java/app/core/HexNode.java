package app.core;

/**
 * Declares no fields or methods beyond what Object gives.
 */
public class HexNode {
}
