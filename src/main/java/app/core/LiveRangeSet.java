/*
 * Builds three ranges from the module, classpath and library type sources, each filtered and then
 * turned into a range by RangeFactory under the same Options. inRange is built first because the
 * mapping function for outRange wraps it. primary and fallback are set before liveRange is built,
 * so the DispatchingFunction handed this object sees both filled.
 */
package app.core;

import java.util.Objects;

public final class LiveRangeSet extends NodeIndex {
   public final SortedResult liveRange;
   public final SortedResult inRange;
   public final SortedResult outRange;

   public LiveRangeSet(LibraryTypeValidator libraries, ClasspathClasses classpathTypes, ModuleClasses moduleTypes, Options strategy) {
      SortedResult libraryRange;
      // A null library or classpath source yields an empty range; moduleTypes has no such check
      // and must be non-null.
      if (libraries != null) {
         libraries.filter(LibraryScope.INSTANCE);
         libraryRange = libraries.build();
      } else {
         libraryRange = SortedResult.empty();
      }

      moduleTypes.filter(ViewPredicate.KIND_11);
      SortedResult moduleRange = moduleTypes.build();
      SortedResult classpathRange;
      if (classpathTypes != null) {
         classpathTypes.filter(TypeCheckPredicate.INSTANCE);
         classpathRange = classpathTypes.build();
      } else {
         classpathRange = SortedResult.empty();
      }

      Objects.requireNonNull(strategy);
      this.inRange = RangeFactory.create(moduleRange, Defaults.MAPPER, strategy);
      Objects.requireNonNull(this.inRange);
      this.outRange = RangeFactory.create(classpathRange, new BoundFunction(this.inRange, 1), strategy);
      this.primary = this.inRange;
      this.fallback = this.outRange;
      this.liveRange = RangeFactory.create(libraryRange, new DispatchingFunction(this, 9), strategy);
   }
}
