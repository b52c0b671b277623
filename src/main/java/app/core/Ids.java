package app.core;

import java.util.UUID;

/** Ids made once per process, when the class loads. */
public final class Ids {
    /**
     * Both ids differ on every run but stay fixed while the class stays loaded.
     */
    public static final UUID primaryId = UUID.randomUUID();
    public static final UUID secondaryId = UUID.randomUUID();

    private Ids() {
    }
}
