/*
 * Reports every class name still pending in the units of a source's module classes as a
 * compilation error, then removes that name from the pending map. Each message names the expected
 * class and the source, and lists the classes the file does contain. Errors go through
 * addErrorAndContinue, so all pending names are reported in one pass.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ClassNameChecker implements UnitCheck {
    public final CompilationUnit context;

    public ClassNameChecker(CompilationUnit context) {
        this.context = context;
    }

    @Override
    public final void check(Interpreter source) {
        CompilerContext unitContext = this.context;
        // Fails at once with a NullPointerException if the checker was built without a context.
        Objects.requireNonNull(unitContext);
        // The classes of the source's module; each one's unit keeps a map whose keys are class
        // names still pending.
        List<ExprType> classes = source.module.getClasses();

        for (ExprType type : classes) {
            Iterator<String> iterator = type.getUnit().pendingClasses.keySet().iterator();

            while (iterator.hasNext()) {
                String className = iterator.next();
                StringBuilder message = new StringBuilder("Compilation incomplete: expected to find the class ");
                message.append(className);
                message.append(" in ");
                message.append(source.name);
                if (classes.isEmpty()) {
                    message.append(", but the file seems not to contain any classes");
                } else {
                    message.append(", but the file contains the classes: ");
                    Iterator<ExprType> classIterator = classes.iterator();
                    boolean first = true;

                    // The first flag puts ", " only between names, so classes A and B give "A, B".
                    while (classIterator.hasNext()) {
                        ExprType found = classIterator.next();
                        if (first) {
                            first = false;
                        } else {
                            message.append(", ");
                        }

                        message.append(found.getName());
                    }
                }

                unitContext.errorCollector.addErrorAndContinue(new CompilationErrorMessage(message.toString(), unitContext));
                // Removing through the iterator drops the name from pendingClasses during the walk
                // without a ConcurrentModificationException, so a later check does not report it
                // again.
                iterator.remove();
            }
        }

    }
}
