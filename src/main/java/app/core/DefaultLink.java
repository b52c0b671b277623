/*
 * Implements Linkable without declaring any state or methods of its own.
 */
package app.core;

public class DefaultLink implements Linkable {
}
