package app.core;

// Supplies a new container on each call.
public class ObjectFactory4 implements Provider2<Object> {
  @Override
  public Object get2() {
    // Each call builds a fresh container, so callers never share state through it.
    return new ValueContainer<>();
  }
}
