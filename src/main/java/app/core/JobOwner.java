package app.core;

/**
 * Declares no members; it serves only as a type and a map key.
 */
public class JobOwner {
}
