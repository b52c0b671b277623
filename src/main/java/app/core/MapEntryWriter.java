package app.core;

import java.util.Iterator;
import java.util.Map;

/**
 * Writes a lite message's extensions in field-number order; each writeUntil goes on from where the
 * previous one stopped, so the extensions fall between the message's own fields by number.
 */
public class MapEntryWriter {
    private final Iterator<Map.Entry> iterator;
    /**
     * The next extension to write, or null once all have been written.
     */
    private Map.Entry current;

    public MapEntryWriter(ExtensibleMessage2 message, int unused) {
        // Entries must come in rising number order, because writeUntil stops at the first one not
        // below endNumber.
        this.iterator = message.extensions.fields.entrySet().iterator();
        if (iterator.hasNext()) {
            current = iterator.next();
        }
    }

    /** Writes the extensions not yet written whose numbers are below endNumber. */
    public void writeUntil(int endNumber, CodedStream output) {
        // An extension numbered exactly endNumber is left for a later call.
        while (current != null && ((ExtensionDescriptor) current.getKey()).getNumber() < endNumber) {
            FieldWriter.writeField((ExtensionDescriptor) current.getKey(), current.getValue(), output);
            current = iterator.hasNext() ? iterator.next() : null;
        }
    }
}
