package app.core;

public interface DefaultMapping extends Mapping
{
  @Override
  default MappingTarget compose(MappingTarget next) {
    ComposedMapping composed = new ComposedMapping(this, next);
    return composed;
  }
}
