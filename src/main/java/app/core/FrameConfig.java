package app.core;

/**
 * What the frame analysis is told about the code it checks: the most stack words and locals the
 * code may use. Where the limits aren't known there is no limit.
 */
public interface FrameConfig {
    default int getMaxStack() {
        // Integer.MAX_VALUE stands for no limit, since no stack depth can exceed it.
        return Integer.MAX_VALUE;
    }

    default int getMaxLocals() {
        return Integer.MAX_VALUE;
    }
}
