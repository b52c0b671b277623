/*
 * Reader source that serves its text from an in-memory string.
 */
package app.core;

import java.io.Reader;
import java.io.StringReader;

public class StringSource extends ReaderSource {
  public final String text;

  public StringSource(String str, Unit readerOptions) {
    super(readerOptions);
    this.text = str;
  }

  @Override
  public Reader openReader() {
    // A new reader is made on each call, so the text can be read again from its start.
    return new StringReader(this.text);
  }
}
