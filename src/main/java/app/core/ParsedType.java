package app.core;

import java.util.Collections;
import java.util.List;

/** A type read from metadata. */
public class ParsedType {
    public static final List EMPTY_LIST = Collections.emptyList();
}
