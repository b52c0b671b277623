package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The declaration of a message type as read from its descriptor: its extension ranges and options. */
public class MessageProto {
    // Each range is {start, end}, end exclusive.
    public final List<int[]> extensionRanges = new ArrayList<>();
    /**
     * Stays the shared defaults unless the descriptor sets options.
     */
    public MessageOptions options = MessageOptions.DEFAULT;

    /**
     * A read-only view: later changes to extensionRanges show through it.
     */
    public List<int[]> getExtensionRangeList() {
        return Collections.unmodifiableList(extensionRanges);
    }
}
