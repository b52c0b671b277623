/*
 * Marker implementation that declares no members of its own.
 */
package app.core;

public class Marker9 implements Marker {}
