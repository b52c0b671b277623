package app.core;

import java.util.ArrayList;
import java.util.List;

/** The items being observed; a registration removes its item again. */
public class ObservableRegistry {
    /**
     * A plain list: order is kept and the same item may appear twice.
     */
    public final List<ObservableItem> entries = new ArrayList<>();
}
