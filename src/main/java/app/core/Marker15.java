/*
 * Marker interface that adds no members to SyntaxMarker.
 */
package app.core;

public interface Marker15 extends SyntaxMarker
{

}
