package app.core;

import java.util.ArrayList;
import java.util.List;

/** The items indexed for one dex file, with the program classes the file holds. */
public class IndexedItems {
    public final List<Exprs> classes = new ArrayList<>();
}
