/*
 * Hands out one fixed TypeAdapter for a requested type whose raw class is exactly the stored
 * class; for every other request it returns null.
 */
package app.core;

public class ExactTypeAdapterFactory implements TypeAdapterFactory {
  public final Class type;
  public final TypeAdapter adapter;

  public ExactTypeAdapterFactory(Class cls, TypeAdapter typeAdapter) {
    this.type = cls;
    this.adapter = typeAdapter;
  }

  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
    // Identity comparison of classes, so a subclass of type does not match and gets null.
    if (typeToken.rawType == this.type) {
      return this.adapter;
    }
    return null;
  }

  @Override
  public String toString() {
    StringBuilder sb = TextUtil.startWithText("Factory[type=");
    TextUtil.appendClassName(this.type, sb, ",adapter=");
    sb.append(this.adapter);
    sb.append("]");
    return sb.toString();
  }
}
