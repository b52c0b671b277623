package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a repeated int field; a bit in bitField marks the values list as this one's own copy.
 */
public class IntListMessage {
    public int bitField;
    /**
     * Starts as an empty, mutable ArrayList with untyped elements.
     */
    public List values = new ArrayList();
}
