package app.core;

import java.util.Collections;

/**
 * A message was built while required fields were still unset.
 */
public class UninitializedMessageException extends InvalidProtocolException {
    public UninitializedMessageException() {
        // Always an empty list; no constructor takes one from callers.
        super(Collections.emptyList());
    }
}
