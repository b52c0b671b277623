package app.core;

import java.util.ArrayList;
import java.util.List;

public class IrBody {
    /**
     * Holds statements of any kind, in the order they were added.
     */
    public final List<Object> statements = new ArrayList<>();
}
