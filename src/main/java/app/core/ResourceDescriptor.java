/*
 * A ThrowingFrame whose matches accepts every frame. toJson writes an object with a fixed id
 * string and a version taken from the source's name. The constructor does not use its name
 * argument.
 */
package app.core;

public final class ResourceDescriptor extends ThrowingFrame {
   public final SourceInfo source;

   @Override
   public final boolean matches(ThrowingFrame frame) {
      return true;
   }

   @Override
   public final String toJson() {
      JsonMap json = new JsonMap();
      JsonText id = new JsonText("com.android.tools.r8.mapping");
      json.members.put("id", id);
      JsonText version = new JsonText(this.source.getName());
      json.members.put("version", version);
      return json.toString();
   }

   public ResourceDescriptor(SourceInfo source, String name) {
      this.source = source;
   }

   @Override
   public final ResourceDescriptor self() {
      return this;
   }
}
