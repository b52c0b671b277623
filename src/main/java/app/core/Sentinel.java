package app.core;

/**
 * Type with no members.
 */
public class Sentinel {
}
