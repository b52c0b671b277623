/*
 * Mapper that ignores its load options and always returns the shared IdentityLoader instance,
 * unchecked-cast to the caller's model type.
 */
package app.core;

public class IdentityMapper<Model> implements Mapper<LoadOptions, ModelLoader<Model, Model>> {
  public static final IdentityMapper<?> identity = new IdentityMapper<>();

  @Deprecated
  public IdentityMapper() {
  }

  @Override
  public ModelLoader<Model, Model> apply(LoadOptions unused) {
    return (ModelLoader<Model, Model>) IdentityLoader.INSTANCE;
  }
}
