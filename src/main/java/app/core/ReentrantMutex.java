package app.core;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Adds nothing to ReentrantLock; the holding thread may lock it again.
 */
public class ReentrantMutex extends ReentrantLock {
}
