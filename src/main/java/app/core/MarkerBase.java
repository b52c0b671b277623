package app.core;

/**
 * Empty base class; declares no members.
 */
public class MarkerBase {}
