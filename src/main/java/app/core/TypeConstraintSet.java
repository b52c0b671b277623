/*
 * Describes a type constraint with included and excluded type sets, a scope and three flags.
 * Equality and hashing cover all six fields, so the three object fields must be non-null.
 * normalize returns the set unchanged, and the other operations throw UnsupportedException.
 */
package app.core;

import java.util.Set;

public final class TypeConstraintSet {
    public Set includedTypes;
    public Set excludedTypes;
    public OccurrenceCollection scope;
    public boolean nullable;
    public boolean covariant;
    public boolean reified;

    public TypeConstraintSet(Set includedTypes, Set excludedTypes, OccurrenceCollection scope, boolean nullable, boolean covariant, boolean reified) {
        this.includedTypes = includedTypes;
        this.excludedTypes = excludedTypes;
        this.scope = scope;
        this.nullable = nullable;
        this.covariant = covariant;
        this.reified = reified;
    }

    public final TypeConstraint intersect(ConstraintOperand operand) {
        throw new UnsupportedException();
    }

    public final TypeConstraint union(AccessKind accessKind) {
        throw new UnsupportedException();
    }

    public final TypeConstraint subtract(TypeScope typeScope) {
        throw new UnsupportedException();
    }

    /**
     * No copy or rewrite is made; the same instance comes back.
     */
    public final TypeConstraintSet normalize() {
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o != null && o.getClass() == TypeConstraintSet.class) {
            TypeConstraintSet other = (TypeConstraintSet) o;

            return (
                    other.nullable == this.nullable &&
                            other.covariant == this.covariant &&
                            other.reified == this.reified &&
                            this.includedTypes.equals(other.includedTypes) &&
                            this.excludedTypes.equals(other.excludedTypes) &&
                            this.scope.equals(other.scope)
            );
        }

        return false;
    }

    public final TypeConstraint complement() {
        throw new UnsupportedException();
    }

    public final boolean isCovariant() {
        return this.covariant;
    }

    public final TypeConstraint erase() {
        throw new UnsupportedException();
    }

    /**
     * Folds the two set hashes and the scope with multiplier 31, then shifts in one bit per flag,
     * so the lowest three bits are nullable, covariant and reified from high to low. For example,
     * nullable and reified set with covariant clear end in binary 101.
     */
    @Override
    public final int hashCode() {
        return (((((31 + this.includedTypes.hashCode()) * 31 +
                this.excludedTypes.hashCode()) * 31 +
                this.scope.hashCode()) << 1 |
                (this.nullable ? 1 : 0)) << 1 |
                (this.covariant ? 1 : 0)) << 1 |
                (this.reified ? 1 : 0);
    }

    public final TypeConstraint widen() {
        throw new UnsupportedException();
    }

    public final TypeConstraint box() {
        throw new UnsupportedException();
    }
}
