package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InsnLists {
    /** The instructions, in order, as a list that can't be changed. */
    public static List of(Object... insns) {
        return Collections.unmodifiableList(Arrays.asList(insns));
    }
}
