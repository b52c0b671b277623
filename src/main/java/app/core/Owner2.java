package app.core;

import java.util.ArrayList;
import java.util.List;

/** Follows bindings it listens to: each binding whose listener ran, in the order they ran. */
public class Owner2 {
    public final List<Binding> changed = new ArrayList<>();

    public void onChange(Binding binding) {
        changed.add(binding);
    }
}
