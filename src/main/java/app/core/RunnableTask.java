/*
 * Adapts a Task to Runnable by calling execute on each run. The owner argument is not kept.
 */
package app.core;

public class RunnableTask implements Runnable {
    public final Task task1;

    public RunnableTask(Owner owner, Task task) {
        task1 = task;
    }

    @Override
    public void run() {
        task1.execute();
    }
}
