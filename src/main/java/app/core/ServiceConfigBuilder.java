package app.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The local-variable table of the code being emitted: declares, looks up and frees locals, and
 * keeps the stack of assignment-target flags that emitters set and end.
 */
public class ServiceConfigBuilder {
    public final List<DeclaredLocal> locals = new ArrayList<>();
    public final Deque<Boolean> flags = new ArrayDeque<>();

    /** Takes the lowest free slot index. */
    public DeclaredLocal define(String name, Object type, boolean store) {
        // Linear search for the lowest index no live local holds: with 0, 1 and 3 taken, the new
        // local gets 2. A released index is used again.
        int index = 0;
        while (find(index) != null) {
            index++;
        }
        DeclaredLocal local = new DeclaredLocal(name, type, index, store);
        locals.add(local);
        return local;
    }

    public int declare(String name, JType type, boolean store) {
        return define(name, type, store).index;
    }

    public int allocLocal(String name, ExprType type, boolean store) {
        return define(name, type, store).index;
    }

    public DeclaredLocal store(Condition condition, JType type, boolean store) {
        // The local is named by the condition's string form, which is "null" for a null condition.
        return define(String.valueOf(condition), type, store);
    }

    /** The latest local of that name, or null. */
    public DeclaredLocal lookup(String name) {
        // Searched from the newest, so a later local with the same name hides an earlier one.
        for (int i = locals.size() - 1; i >= 0; i--) {
            if (locals.get(i).name.equals(name)) {
                return locals.get(i);
            }
        }
        return null;
    }

    /** Declares the variable that a property names, typed by its value type. */
    public DeclaredLocal mark(Property property, boolean store) {
        return define(property.getName(), property.getValueType(), store);
    }

    public DeclaredLocal find(int index) {
        for (DeclaredLocal local : locals) {
            if (local.index == index) {
                return local;
            }
        }
        return null;
    }

    public void release(int index) {
        // An index that no local holds leaves the table as it is, since find gives null and no
        // entry is null.
        locals.remove(find(index));
    }

    public void freeLocal(int index) {
        release(index);
    }

    /** Marks whether the expressions that follow are assignment targets, until end is called. */
    public void setFlag(boolean target) {
        flags.push(target);
    }

    public void end() {
        // Throws NoSuchElementException when no flag is open; each setFlag needs exactly one end.
        flags.pop();
    }

    public void release(boolean target) {
        setFlag(target);
    }

    /** Ends the flag that release(boolean) began. */
    public void newCursor() {
        end();
    }
}
