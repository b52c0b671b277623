package app.core;

import java.util.function.Consumer;
import java.util.function.Function;

/** The visit of a change set's pending item: an item that can be visited takes the environment through itself. */
public class PendingItemVisits {
    public static final Function VISIT = item -> (Consumer) env -> {
        // Items that cannot be visited are skipped, and env is cast only for those that can.
        if (item instanceof EnvVisitable) {
            ((EnvVisitable) item).accept((Env) env);
        }
    };
}
