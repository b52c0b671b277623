package app.core;

import java.util.Collections;
import java.util.Map;

/** A message of a generated message type; builders merge from and into it. */
public abstract class MessageType {
    /** The extension fields the message carries, by extension; none unless its builder set some. */
    public Map<Object, Object> baseFields = Collections.emptyMap();
}
