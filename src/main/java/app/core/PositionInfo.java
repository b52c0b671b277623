/*
 * Mutable position record in which -1 marks an unset start or end.
 */
package app.core;

public class PositionInfo {
    public DfaState owner;
    public int start = -1;
    public int length = 0;
    public int end = -1;
}
