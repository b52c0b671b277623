package app.core;

import java.util.List;

/** {@link AnnotationValueWriter} that collects values to the provided list. */
public class ListCollector extends AnnotationValueWriter {
  public final List values;

  public ListCollector(AnnotationValueWriter parent, List values) {
    super();
    this.values = values;
  }

  /**
   * The name is ignored; values are appended in the order they arrive.
   */
  @Override
  public void storeValue(String name, Object value) {
    values.add(value);
  }
}
