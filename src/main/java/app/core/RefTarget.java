package app.core;

/**
 * No fields or methods are declared here.
 */
public class RefTarget {
}
