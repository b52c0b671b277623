package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A stack of rule return states as a graph: each entry pairs a return state with the context
 * below it. EMPTY is the bottom, reached through the empty return state.
 */
public class PredictionContext {
    /**
     * Integer.MAX_VALUE sorts after every real return state, so in the sorted returnStates it is
     * always last.
     */
    public static final int EMPTY_RETURN_STATE = Integer.MAX_VALUE;
    /**
     * EMPTY's single entry is the empty return state, with a null parent.
     */
    public static final PredictionContext EMPTY =
            new PredictionContext(new PredictionContext[] {null}, new int[] {EMPTY_RETURN_STATE});

    public final PredictionContext[] parents;
    /** Sorted, so a state can be found by binary search. */
    public final int[] returnStates;

    /**
     * Both arrays must be the same length: entry i pairs parents[i] with returnStates[i].
     */
    public PredictionContext(PredictionContext[] parents, int[] returnStates) {
        this.parents = parents;
        this.returnStates = returnStates;
    }

    public int size() {
        return returnStates.length;
    }

    public boolean isEmpty() {
        return this == EMPTY;
    }

    public boolean hasEmptyPath() {
        // Checks only the last entry, which works because the empty state sorts last; a context
        // with no entries throws here.
        return returnStates[size() - 1] == EMPTY_RETURN_STATE;
    }

    public PredictionContext getParent(int index) {
        return parents[index];
    }

    public PredictionContext parent(int index) {
        return getParent(index);
    }

    public int getReturnState(int index) {
        return returnStates[index];
    }

    public int returnState(int index) {
        return getReturnState(index);
    }

    public int findReturnState(int returnState) {
        // Binary search: the index when found, otherwise minus the insertion point minus one, so
        // looking for 5 in {3, 7} gives -2.
        return Arrays.binarySearch(returnStates, returnState);
    }

    /** Each path down to EMPTY as "[s1 s2 ...]", the return states from the top. */
    public String[] toStrings(Object recognizer, int currentState) {
        List<String> result = new ArrayList<>();
        collectPaths(this, new StringBuilder("["), result);
        return result.toArray(new String[0]);
    }

    private static void collectPaths(PredictionContext context, StringBuilder prefix, List<String> out) {
        // A null parent or EMPTY ends a path.
        if (context == null || context.isEmpty()) {
            out.add(prefix.toString().trim() + "]");
            return;
        }
        for (int i = 0; i < context.size(); i++) {
            // Each branch copies the prefix so sibling paths don't share appended states.
            StringBuilder path = new StringBuilder(prefix);
            int state = context.getReturnState(i);
            // The empty return state is not printed. E.g. state 5 over a parent holding 9 (over
            // EMPTY) and the empty state gives "[5 9]" and "[5]".
            if (state != EMPTY_RETURN_STATE) {
                path.append(state).append(' ');
            }
            collectPaths(state == EMPTY_RETURN_STATE ? null : context.getParent(i), path, out);
        }
    }
}
