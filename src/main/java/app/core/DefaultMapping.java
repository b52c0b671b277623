/*
 * Composition wraps this mapping and the next target, in that order, in a ComposedMapping.
 */
package app.core;

public interface DefaultMapping extends Composable
{
  @Override
  default MappingTarget compose(MappingTarget next) {
    ComposedMapping composed = new ComposedMapping(this, next);
    return composed;
  }
}
