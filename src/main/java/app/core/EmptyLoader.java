/*
 * A Loader that claims no bean and returns null from load, whatever arguments it gets.
 */
package app.core;

public class EmptyLoader
implements Loader<Object, Object> {

	@Override
	public boolean canHandle(Object bean) {
		return false;
	}

	@Override
	public LoadResult<Object> load(Object bean, int x,
                               int y, LoadEnvironment DataFetchingEnvironment) {
		return null;
	}
}
