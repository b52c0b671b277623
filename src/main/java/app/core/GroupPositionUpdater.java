/*
 * Runnable that writes a fixed position into a group's state when run, then logs the new value at
 * debug level through the adapter's config logger.
 */
package app.core;

public class GroupPositionUpdater implements Runnable {
	public final Context3 adapter;	
	public final GroupHolder group;
	public final int position;

	@Override
	public void run() {
		GroupHolder group = this.group;
		// A null group makes run() do nothing, including no logging.
		if(group != null) {
			group.state().position = this.position;
			if(this.adapter.config.logger.isDebugEnabled()) {
				Logger logger = this.adapter.config.logger;
				// The position is read back from the state rather than the field, so the log shows
				// what the state holds after the write.
				Object[] args = {this.group.state().position, this.group};
				LogLevel.log(LogLevel.DEBUG, logger, "Updated group position to %s for group %s.%n", args);
			}
		}
	}

	public GroupPositionUpdater(Context3 adapter, GroupHolder group, int position) {
		this.adapter = adapter;
		this.group = group;
		this.position = position;
	}
}
