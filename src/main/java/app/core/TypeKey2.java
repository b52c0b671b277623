/*
 * A value key for a type id: applyTo writes the id into the target's typeId, equality compares ids
 * only, and the hash mixes the TYPE token ordinal with the id.
 */
package app.core;

public class TypeKey2 implements Applicable {

    public final int id;

    @Override
    public void applyTo(TypeTarget target) {
        target.typeId = this.id;
    }

    @Override
    public int hashCode() {
        return JsonUtils.finalizeHash(JsonUtils.mixHash(JsonUtils.mixHash(0, TokenType.TYPE.ordinal()), this.id), 2);
    }

    public TypeKey2(int i) {
        this.id = i;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TypeKey2)) {
            return false;
        }
        TypeKey2 other = (TypeKey2) o;
        return this.id == other.id;
    }

    @Override
    public String toString() {
        // For id 7 this gives type(7).
        return String.format("type(%d)", Integer.valueOf(this.id));
    }
}
