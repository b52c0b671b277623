/*
 * Pair of symbols whose equality compares both ends by identity.
 */
package app.core;

import java.util.Objects;

public final class NodePair3 {
    public final Symbol from;
    public final Symbol to;

    public NodePair3(Symbol from, Symbol to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NodePair3)) {
            return false;
        }
        NodePair3 pair = (NodePair3) object;
        return this.from == pair.from && this.to == pair.to;
    }

    @Override
    public int hashCode() {
        // Objects.hash calls each symbol's hashCode, so two pairs that hold the same symbol
        // objects always hash alike.
        return Objects.hash(this.from, this.to);
    }
}
