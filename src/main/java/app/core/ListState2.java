package app.core;

import java.util.ArrayList;
import java.util.List;

/** Collects the entries a resolver matched. */
public class ListState2 {
    public final List entries = new ArrayList();
}
