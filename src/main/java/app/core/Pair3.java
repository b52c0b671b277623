package app.core;

import java.util.Objects;

/** Two values held together; equal when both parts are equal. */
public class Pair3<T, U> {
    public final T first;
    public final U second;

    public Pair3(T first, U second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof lets a Pair3 with any type arguments compare equal when its parts are equal.
        if (!(o instanceof Pair3)) {
            return false;
        }
        Pair3<?, ?> other = (Pair3<?, ?>) o;
        return Objects.equals(first, other.first) && Objects.equals(second, other.second);
    }

    @Override
    public int hashCode() {
        // A null part hashes as 0, in keeping with Objects.equals treating two nulls as equal.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
