package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A call with its list of input values; the first input is the receiver.
 */
public class BlockList {
    public final List inputs = new ArrayList();
    public AccessCall target;
}
