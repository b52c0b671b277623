package app.core;

import java.io.File;

/** Builds load results for {@link File} models. */
public class FileLoaderFactory<Data> implements DataLoader {
  /** Opens the file as the loaded data; without one the File itself is the data. */
  public FileOpener<Data> opener;

  public FileLoaderFactory() {}

  public FileLoaderFactory(FileOpener<Data> opener) {
    this.opener = opener;
  }

  @Override
  public LoadResult build(Object model, int width, int height,
                          LoadOptions options) {
    File file = (File) model;
    // The width, height and options are ignored; the key depends only on the file.
    return new LoadResult<>(new FileKey(file),
        opener == null ? (DataFetcher) new FileFetcher(file) : new FileDataFetcher<>(file, opener));
  }

  @Override
  public boolean handles(Object model) {
    // Every model is accepted, but a model that is not a File throws ClassCastException.
    File file = (File) model;
    return true;
  }
}
