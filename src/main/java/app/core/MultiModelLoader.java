/*
 * Combines several model loaders into one. A model counts as handled if any loader handles it. A
 * fetch gathers the fetchers of every loader that both handles the model and returns data, and
 * joins them in a MultiFetcher that shares the given throwable-list pool.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
  public final List<ModelLoader<Model, Data>> loaders;
  public final Pool<List<Throwable>> pool;

 

  public MultiModelLoader(
      List<ModelLoader<Model, Data>> loaders,
      Pool<List<Throwable>> liveEvents) {
    this.loaders = loaders;
    pool = liveEvents;
  }

  @Override
  public LoadData<Data> fetch(
      Model model, int resId, int uriMatcherCode, LoadOptions options) {
	ArrayList list = null;
	Key key = null;

	// The key kept is the one from the last loader that returns data; earlier keys are
	// overwritten. If no loader handles the model, or none returns data, fetch returns null.
	for (int k = 0, size = loaders.size(); k < size; ++k)
	{
		ModelLoader<Model, Data> loader = loaders.get(k);

		final LoadData<Data> data;
		if (loader.handles(model)
			&& (data = loader.fetch(model, resId, uriMatcherCode, options)) != null)
		{
			key = data.sourceKey;
			if (list == null) list = new ArrayList<>(size);
			list.add(data.fetcher);
		}
	}

	if (list != null && !list.isEmpty() && key != null)
		return new LoadData<>(key, new MultiFetcher<>(list, pool));

	return null;
  }

  @Override
  public boolean handles(Model model) {
    for (ModelLoader<Model, Data> loader : loaders) {
      if (loader.handles(model)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public String toString() {
    return "MultiModelLoader{" + "modelLoaders=" + Arrays.toString(loaders.toArray()) + '}';
  }
}
