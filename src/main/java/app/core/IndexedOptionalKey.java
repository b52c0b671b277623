/*
 * Semantic predicate keyed by a start index, an end index and an optional flag. Matching asks the
 * recognizer's sempred with both indices, passing the tree node only when the flag is set and null
 * otherwise. Equality and the hash both cover all three fields, so equal predicates hash alike.
 */
package app.core;

public class IndexedOptionalKey extends PredicateContext {
    public final int end;
    public final int start;
    public final boolean optional;

    /**
     * The no-argument form uses -1 for both indices and false for the flag.
     */
    public IndexedOptionalKey() {
        this.start = -1;
        this.end = -1;
        this.optional = false;
    }

    public IndexedOptionalKey(int start, int end, boolean optional) {
        this.start = start;
        this.end = end;
        this.optional = optional;
    }

    @Override
    public <T> boolean matches(Recognizer<T, ?> control, TreeNode2 t) {
        return control.sempred(optional? t : null, start, end);
    }

    /** A rule predicate is not a precedence one: it stays as it is, to be checked where it is met. */
    @Override
    public PredicateContext tryMatch(Recognizer<?, ?> recognizer, TreeNode2 frame) {
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IndexedOptionalKey)) {
            return false;
        }

        if (this == obj) {
            return true;
        }

        final IndexedOptionalKey that = (IndexedOptionalKey) obj;
        return this.start == that.start && this.end == that.end && this.optional == that.optional;
    }

    @Override
    public int hashCode() {
        return JsonUtils.finalizeHash(JsonUtils.mixHash(JsonUtils.mixHash(JsonUtils.mixHash(0, start), end), optional? 1 : 0), 3);
    }

    @Override
    public String toString() {
        return TextUtil.appendIntAndString(TextUtil.newBuilderWithString("{").append(start).append(":"), end, "}?");
    }
}
