package app.core;

import java.util.ArrayList;
import java.util.List;

/** The items of one owner, and the errors found among them. */
public class OwnedItems {
    public final Edge owner;
    public final List<Object> errors = new ArrayList<>();

    public OwnedItems(Edge owner) {
        this.owner = owner;
    }
}
