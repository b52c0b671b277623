/*
 * Converts a fixed byte array with the given converter and hands the result to the callback at
 * once, reporting the data as local; cleanup and cancel do nothing.
 */
package app.core;

public class ByteArrayFetcher<Data> implements DataFetcher<Data> {
  public final ByteConverter<Data> fetcher;

  public final byte[] data;

  public ByteArrayFetcher(byte[] data, ByteConverter<Data> converter) {
    this.data = data;
    this.fetcher = converter;
  }

  public void cleanup() {
  }

  public DataSource getDataSource() {
    return DataSource.LOCAL;
  }

  public void loadData(Priority priority, DataCallback<? super Data> callback) {
    // The load finishes synchronously: the converter runs on the calling thread, and priority is
    // not consulted.
    callback.onSuccess(this.fetcher.convert(this.data));
  }

  public Class<Data> getDataClass() {
    return this.fetcher.getDataClass();
  }

  public void cancel() {
  }
}
