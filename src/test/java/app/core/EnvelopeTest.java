package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The compiler marker: "~~" and the tool (D8, R8, L8), then its attributes as JSON. */
public class EnvelopeTest {

    private static Envelope parse(String text) {
        return Envelope.parse(new AccessModeHandle(text));
    }

    @Test
    public void markersRoundTripAndBadOnesGiveNull() {
        Envelope marker = parse("~~R8{\"min-api\":21,\"backend\":\"dex\",\"compilation-mode\":\"release\"}");
        // The kind follows the tool: D8 is 1 and R8 is 2.
        assertEquals(2, marker.kind);
        assertEquals("dex", marker.backendName());
        // Members print sorted by name, and the printed marker parses back to an equal one.
        String text = marker.toString();
        assertEquals("~~R8{\"backend\":\"dex\",\"compilation-mode\":\"release\",\"min-api\":21}", text);
        assertEquals(marker, parse(text));
        assertEquals(1, parse("~~D8{}").kind);
        // Without a backend attribute, L8 reports "cf".
        assertEquals("cf", parse("~~L8{}").backendName());

        // A single tilde, an unknown tool, bad JSON and trailing text all give null rather than
        // throwing.
        assertNull(parse("~D8{}"));
        assertNull(parse("~~X8{}"));
        assertNull(parse("~~D8{\"min-api\":}"));
        assertNull(parse("~~D8{} trailing"));
    }
}
