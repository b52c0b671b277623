package app.core;

import java.util.HashSet;
import java.util.Set;

public final class OooooOOoOoo {
    private OooooOOoOoo() {
    }

    public static Set newSet() {
        return new HashSet();
    }
}
