package app.core;

import java.util.Objects;
import java.util.function.Function;

public abstract class NodeTransformer2 {
   public final PriorityTask task;
   public final TypeQuad types;
   /** The task this transformer belongs to: the task itself, under the name converters read it by. */
   public final PriorityTask owner;

   public NodeTransformer2(PriorityTask task, TypeQuad types) {
      this.task = task;
      this.owner = task;
      this.types = types;
   }

   public abstract TypeRef resultType();

   public abstract NodeTransformer2 withTypes(TypeQuad types, TypeMapper mapper);

   public abstract MappedNode transform(Function function);

   public abstract NodeRef toNode();

   /**
    * Maps the first two types through mapper and rebuilds with withTypes; the third and fourth are
    * kept as they are.
    */
   public TransformResult remap(TypeMapper mapper) {
      TypeQuad current = this.types;
      TypeRef second = current.second;
      Objects.requireNonNull(mapper);
      MapMode mode = MapMode.DEFAULT;
      second = mapper.map(mode, second);
      TypeRef first = mapper.map(mode, current.first);
      // Only build a new tuple when a type actually changed
      if (second != current.second || first != current.first) {
         current = new TypeQuad(first, second, current.third, current.fourth);
      }

      return (TransformResult)this.withTypes(current, mapper);
   }
}
