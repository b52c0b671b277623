package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A try statement with its catch clauses, in order, and its finally block (an empty statement
 * when there is none).
 */
public class TryCatchStatement extends Statement {
    public final Statement tryStatement;
    /**
     * Starts empty, and addCatch appends clauses in the order they are given.
     */
    public final List<CatchStatement> catchStatements = new ArrayList<>();
    public final Statement finallyStatement;

    public TryCatchStatement(Statement tryStatement, Statement finallyStatement) {
        this.tryStatement = tryStatement;
        // Pass an empty statement rather than null when there is no finally block.
        this.finallyStatement = finallyStatement;
    }

    public void addCatch(CatchStatement catchStatement) {
        catchStatements.add(catchStatement);
    }
}
