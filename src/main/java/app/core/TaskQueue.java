package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Work queued to run later, in the order added. */
public class TaskQueue {
    public final List tasks = Collections.synchronizedList(new ArrayList());
}
