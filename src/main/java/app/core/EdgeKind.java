/*
 * Three edge categories: no edge, a normal edge, or an exceptional edge.
 */
package app.core;

public enum EdgeKind
{
    NON_EDGE,
    NORMAL,
    EXCEPTIONAL;


    EdgeKind()
    {
    }
}
