package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Command-line options: enum values and their error message, ${sys:name:-default} placeholders. */
public class CliOptionsTest {

    /**
     * LARGE overrides toString, so the adapter is checked against both the constant name and that
     * string.
     */
    enum Size {
        SMALL,
        LARGE {
            @Override
            public String toString() {
                return "big";
            }
        }
    }

    @Test
    public void acceptsNamesAndToStringsAndListsThemWhenNoneMatches() {
        Context3 context = new Context3();
        EnumAdapter adapter = new EnumAdapter(context, Size.class);
        assertEquals(Size.LARGE, adapter.convert("LARGE"));
        assertEquals(Size.LARGE, adapter.convert("big"));
        // The list gives the names, then any toString that differs: SMALL prints as its name and
        // is listed once, while LARGE adds "big".
        assertEquals("expected one of [SMALL, LARGE, big] (case-sensitive) but was 'small'",
                assertThrows(InvalidEnumException.class, () -> adapter.convert("small")).getMessage());
        // The adapter reads the flag on each call, so the same instance switches to
        // case-insensitive matching.
        context.parser.configuration.options.caseInsensitiveEnums = true;
        assertEquals(Size.SMALL, adapter.convert("small"));
        assertEquals(Size.LARGE, adapter.convert("BIG"));
        assertEquals("expected one of [SMALL, LARGE, big] (case-insensitive) but was 'huge'",
                assertThrows(InvalidEnumException.class, () -> adapter.convert("huge")).getMessage());
    }

    @Test
    public void systemPropertiesFallBackToTheirDefaults() {
        // The property is cleared in finally so it cannot reach other tests.
        System.setProperty("placeholder.test.size", "7");
        try {
            StepStack command = new StepStack("app");
            PlaceholderResolver resolver = new PlaceholderResolver(command);
            assertEquals("size 7!", resolver.resolve("size ${sys:placeholder.test.size:-3}!"));
            assertEquals("size 3!", resolver.resolve("size ${sys:placeholder.test.none:-3}!"));
            // A default may itself be a placeholder, which is resolved in turn.
            assertEquals("7", resolver.resolve("${sys:placeholder.test.none:-${sys:placeholder.test.size}}"));
            // With no property and no default, the result is null, not the text.
            assertNull(resolver.resolve("${sys:placeholder.test.none}"));
            // "$$" escapes the placeholder.
            assertEquals("${sys:placeholder.test.size}", resolver.resolve("$${sys:placeholder.test.size}"));
            // With interpolation off, the placeholder stays as written.
            command.interpolateVariables = false;
            assertEquals("${sys:placeholder.test.size}", resolver.resolve("${sys:placeholder.test.size}"));
        } finally {
            System.clearProperty("placeholder.test.size");
        }
    }
}
