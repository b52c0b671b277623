/*
 * Class-info variant that matches the char and Character types and Character values. When
 * constructed nullable, it also accepts a null type or value.
 */
package app.core;

public class NullableCharacterMatcher
        extends ClassInfoBase {

    public final boolean nullable;

    public NullableCharacterMatcher(
            Class general,
            ClassInfoContext converter,
            boolean nullable) {
        super(general, converter);
        this.nullable = nullable;
    }

    @Override
    public boolean matchesCharacterType(
            Class type) {
        // && binds tighter than ||, so a null type matches only when nullable is set.
        return nullable && type == null
                || type == Character.class
                || type == char.class;
    }

    @Override
    public boolean matchesCharacterValue(
            Object obj) {
        return nullable && obj == null || obj instanceof Character;
    }
}
