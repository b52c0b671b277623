/*
 * Builder that returns itself as its builder form and, on build, copies its current fields and
 * services into a new ModelRule, with null as the last argument.
 */
package app.core;

public final class ModelBuilder extends ModelBuilderBase {
   public ModelBuilder(BuilderSource source) {
   }

   @Override
   public final BaseMessage asBuilder() {
      return this;
   }

   public final ModelRule build() {
      return new ModelRule(this.key, this.getConfig(), this.value, this.getPrimaryService(), this.flags, this.group, this.handler, this.index, this.options, this.getSecondaryService(), this.label, this.metadata, this.notes, null);
   }
}
