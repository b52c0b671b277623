/*
 * Records an owner and start and end offsets; the constructor sets only the owner, so both offsets
 * start at zero.
 */
package app.core;

public class Position2 {
    public int startOffset;
    public PositionOwner owner;
    public int endOffset;

    public Position2(PositionOwner owner1, ScopeInfo scope) {
        this.owner = owner1;
    }


}
