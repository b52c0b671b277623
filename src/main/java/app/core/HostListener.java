package app.core;

/**
 * Something told about events of a fragment host.
 */
public abstract class HostListener {
}
