/*
 * Tracks optimization flags for nested scopes. push() saves the current state and starts a fresh
 * one; pop() restores the saved one and can OR-merge the finished scope's can/should flags and
 * involved-type markers into it. The mark methods only turn flags on, while the set methods
 * overwrite them. Calls must pair push with pop, because popping with nothing pushed throws
 * NoSuchElementException.
 */
package app.core;

import java.util.Deque;
import java.util.LinkedList;

/**
 * 记录嵌套优化状态的栈
 */
public class OptimizeStack {
    public final Deque<OptimizeState> stack = new LinkedList<>();

    public OptimizeState current = new OptimizeState(null);

    public OptimizeStack(OptimizeContext context) {
    }

    public void markCanOptimize(boolean optimize) {
        current.canOptimize |= optimize;
    }

    public void markInvolved(OptimizeTarget type) {
        // Targets missing from OptimizeTypes.INDEX are ignored.
        Integer index = OptimizeTypes.INDEX.get(type);
        if (index == null) {
            return;
        }

        current.involvedTypes[index] = true;
    }


    public void setCanOptimize(boolean optimize) {
        current.canOptimize = optimize;
    }

    public void setShouldOptimize(boolean optimize) {
        current.shouldOptimize = optimize;
    }

    public void markShouldOptimize(boolean optimize) {
        current.shouldOptimize |= optimize;
    }

    public void pop(boolean inherit) {
        OptimizeState removed = current;
        current = stack.pop();
        if (inherit) {
            markCanOptimize(removed.canOptimize);
            markShouldOptimize(removed.shouldOptimize);
            // Merges by position: a child that marked index 2 leaves index 2 set on the parent.
            for (int i = 0, count = OptimizeTypes.VALUES.length; i < count; i++) {
                current.involvedTypes[i] |= removed.involvedTypes[i];
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (current.shouldOptimize) {
            builder.append("should optimize, can = ").append(current.canOptimize);
        } else {
            builder.append(current.canOptimize ? "can optimize" : "don't optimize");
        }
        builder.append(" involvedTypes =");
        for (int i = 0, count = OptimizeTypes.VALUES.length; i < count; i++) {
            if (current.involvedTypes[i]) {
                builder.append(' ').append(OptimizeTypes.VALUES[i]);
            }
        }
        return builder.toString();
    }

    public void push() {
        stack.push(current);
        current = new OptimizeState(null);
    }
}
