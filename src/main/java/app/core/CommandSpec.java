package app.core;

import java.util.ArrayList;
import java.util.List;

/** A command: its name, its parent command (null at the top) and its usage help. */
public class CommandSpec {
    public final String name;
    /**
     * Null marks the top command; final, so the chain cannot change after construction.
     */
    public final CommandSpec parent;
    public final UsageSpec usage = new UsageSpec();
    /** The positional parameters, in the order they are given. */
    public final List<Object> positionals = new ArrayList<>();

    public CommandSpec(String name, CommandSpec parent) {
        this.name = name;
        this.parent = parent;
    }

    public String name() {
        return name;
    }

    /**
     * Returns the live positional list itself, so changes made through it show in this spec.
     */
    public List<Object> entries() {
        return positionals;
    }

    /** The names from the top command down to this one, joined by the separator. */
    public String qualifiedName(String separator) {
        // With separator "." a child "add" under "remote" under "git" gives "git.remote.add".
        return parent == null ? name : parent.qualifiedName(separator) + separator + name;
    }

    @Override
    public String toString() {
        // Joins with spaces, as getFullName does for command nodes.
        return "CommandSpec[" + qualifiedName(" ") + "]";
    }
}
