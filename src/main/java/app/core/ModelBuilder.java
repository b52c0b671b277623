package app.core;

public final class ModelBuilder extends BaseMessage {
   public ModelBuilder(BuilderSource source) {
   }

   @Override
   public final BaseMessage asBuilder() {
      return this;
   }

   public final Model build() {
      // Argument order must match the Model constructor; the final argument is always null.
      return new Model(this.key, this.getConfig(), this.value, this.getPrimaryService(), this.flags, this.group, this.handler, this.index, this.options, this.getSecondaryService(), this.label, this.metadata, this.notes, null);
   }
}
