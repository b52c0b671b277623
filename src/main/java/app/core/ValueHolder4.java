/*
 * Mutable holder of one object with unchecked typed get and set. set returns the value it stored,
 * and the context argument is ignored.
 */
package app.core;

public class ValueHolder4 implements ReadableHolder, WritableHolder {
  public Object value;
  
  public ValueHolder4(HolderContext context) {}
  
  @Override
  public String toString() {
    return String.format("%s(value=%s)", new Object[] { ValueHolder4.class.getSimpleName(), value });
  }
  
  @Override
  public <T> T get() {
    return (T)value;
  }
  
  @Override
  public <T> T set(T newValue) {
    this.value = newValue;
    return newValue;
  }
}
