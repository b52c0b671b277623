package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The methods of every class of the program, in the order the program lists its members. */
public class ClassMembers implements Iterator {
    public final Iterator members;
    // The next method to hand out; null once the members are used up.
    public ProgramMethod pending;

    public ClassMembers(AppContext context) {
        this.members = context.program.members.iterator();
        // Primes pending so that hasNext is right before the first call to next.
        advance();
    }

    public void advance() {
        pending = null;
        while (members.hasNext()) {
            Object member = members.next();
            // Members that are not ProgramMethods are skipped; pending stays null when none
            // remains.
            if (member instanceof ProgramMethod) {
                pending = (ProgramMethod) member;
                return;
            }
        }
    }

    @Override
    public boolean hasNext() {
        return pending != null;
    }

    @Override
    public Object next() {
        if (pending == null) {
            throw new NoSuchElementException();
        }
        // The method is saved before advance overwrites pending with the one after it.
        ProgramMethod method = pending;
        advance();
        return method;
    }
}
