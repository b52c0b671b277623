/*
 * Pairs an index with either a priority or a target instruction, plus a kind whose precise, wide
 * and qualified flags join the ordering. Entries compare by priority first. conflictsWith checks
 * this entry's index, and for wide kinds the next slot too, against the slots a map assigns to the
 * other entries' priorities.
 */
package app.core;

import java.util.HashMap;
import java.util.TreeSet;

public class PrioritizedEntry implements Comparable {
    public final int index;
    public final TypeResult kind;
    public final int priority;
    public final Expr target;

    /**
     * Entry with a real priority and no target.
     */
    public PrioritizedEntry(int index, int priority, TypeResult kind) {
        this.index = index;
        this.priority = priority;
        this.target = null;
        this.kind = kind;
    }

    /**
     * Target entries take MIN_VALUE as their priority, so they sort before any entry with a higher
     * priority, and conflictsWith skips them.
     */
    public PrioritizedEntry(int index, TypeResult kind, Expr target) {
        this.index = index;
        this.priority = Integer.MIN_VALUE;
        this.target = target;
        this.kind = kind;
    }

    // Orders by priority, then index, then the kind's flags, then the target.
    @Override
    public final int compareTo(Object obj) {
        PrioritizedEntry other = (PrioritizedEntry) obj;
        // Priorities are compared directly so that far-apart values, e.g. MIN_VALUE and a positive
        // value, keep the right sign.
        int compare = Integer.compare(this.priority, other.priority);
        // A priority tie falls to index. For example, indices 2 and 5 give -3, so index 2 sorts
        // first.
        if (compare == 0 && (compare = this.index - other.index) == 0) {
            // Next, for each flag in turn, false sorts before true. An entry without a target then
            // sorts before one with a target, and two targets compare by number.
            compare = this.kind.isPrecise() != other.kind.isPrecise() ? Boolean.compare(this.kind.isPrecise(), other.kind.isPrecise()) : this.kind.isWide() != other.kind.isWide() ? Boolean.compare(this.kind.isWide(), other.kind.isWide()) : this.kind.isQualifiedType() != other.kind.isQualifiedType() ? Boolean.compare(this.kind.isQualifiedType(), other.kind.isQualifiedType()) : this.target == null ? other.target == null ? 0 : -1 : other.target == null ? 1 : this.target.number - other.target.number;
        }
        return compare;
    }

    // True when another prioritized entry is mapped onto this entry's index (or the slot after it).
    public final boolean conflictsWith(HashMap map, TreeSet treeSet) {
        for (Object obj : treeSet) {
            PrioritizedEntry other = (PrioritizedEntry) obj;
            if (other.priority != Integer.MIN_VALUE && other != this) {
                // Every other real-priority entry must have its priority in the map, since
                // unboxing a missing value throws NullPointerException.
                int intValue = (Integer) map.get(other.priority);
                if ((this.kind.isWide() && this.index + 1 == intValue) || this.index == intValue) {
                    return true;
                }
                // A wide other entry also fills the slot after its own. For example, a wide entry
                // at slot 3 covers 3 and 4, so it conflicts with index 4.
                if (other.kind.isWide()) {
                    int intValue2 = ((Integer) map.get(other.priority)).intValue() + 1;
                    if ((this.kind.isWide() && this.index + 1 == intValue2) || this.index == intValue2) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PrioritizedEntry)) {
            return false;
        }
        PrioritizedEntry other = (PrioritizedEntry) obj;
        // Kind and target are matched by identity, not by equals.
        return other.priority == this.priority && other.index == this.index && other.kind == this.kind && other.target == this.target;
    }

    @Override
    public final int hashCode() {
        // Uses only fields that equals compares, so equal entries always hash alike.
        return (this.target == null ? 0 : this.target.hashCode()) + (this.kind.hashCode() * 5) + (this.index * 3) + this.priority;
    }
}
