/*
 * A Runnable that submits its name to its executor when run. priority and environment are accepted
 * but not stored.
 */
package app.core;

public class NamedTask extends Base implements Runnable {
	public final Executor2 executor;
	public final String name;

	public NamedTask(Executor2 executor, String name, int priority, Environment2 environment) {
		super(0, null);
		this.executor = executor;
		this.name = name;
	}

	@Override
	public void run() {
		executor.submit(name);
	}
}
