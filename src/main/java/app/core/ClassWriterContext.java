package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What a class's metadata is written into: the name mapper that names are stored through, the
 * list state that the class's entries are appended to, its segments and the extensions that
 * answer to an extension type.
 */
public class ClassWriterContext {
    public final ListState state = new ListState();
    public NameMapper nameMapper;
    public final List<SegmentEntry> segments = new ArrayList<>();
    public final List<Extension> extensions = new ArrayList<>();
    /** Set by finish; nothing more may be written after it. */
    public boolean finished;

    public ClassWriterContext() {
    }

    public ClassWriterContext(NameMapper nameMapper) {
        this.nameMapper = nameMapper;
    }

    /** Records a segment; the returned entry is the sink that takes the segment's parts. */
    public SegmentSink addSegment(int flags, String name, int offset, int length) {
        // Once finish has run the entry list is read-only, so no segment may follow it.
        if (finished) {
            throw new IllegalStateException("Class already written");
        }
        SegmentEntry entry = new SegmentEntry(flags, name, offset, length);
        // Segments keep the order they were added in.
        segments.add(entry);
        return entry;
    }

    /** The first extension that answers to the type, or null when there is none. */
    public Extension findExtension(ExtensionType type) {
        // Scans in list order, so when several match, the one added first wins; types are compared
        // by identity.
        for (Extension extension : extensions) {
            if (extension.getType() == type) {
                return extension;
            }
        }
        return null;
    }

    /** Ends the class: the entry list becomes a read-only private copy. */
    public void finish() {
        // Repeat calls do nothing, so the list is copied and the flag set only once.
        if (finished) {
            return;
        }
        // Copied before wrapping, so later changes to the old list don't show through the
        // read-only one.
        state.list = Collections.unmodifiableList(new ArrayList(state.list));
        // Sets bit 0 and keeps the other bits.
        state.flags |= 1;
        finished = true;
    }
}
