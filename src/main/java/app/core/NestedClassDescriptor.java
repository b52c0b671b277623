/*
 * Descriptor for a class nested in outer, named outer's name plus '$' plus name with dots turned
 * into '$'; for example outer "a.B" and name "C.D" give "a.B$C$D".
 */
package app.core;

public class NestedClassDescriptor extends ClassDescriptor {
  public final ClassDescriptor outer;

  public NestedClassDescriptor(ClassDescriptor outer, String name) {
    super(outer.getName() + "$" + name.replace('.', '$'), 1, TypeConstants.OBJECT_TYPE);
    this.outer = outer;
    this.hidden = false;
  }

  @Override
  public String getSourceName() {
    return this.name.replace(outer.getName(), outer.getSourceName());
  }

  @Override
  public String setName(String newName) {
    // When resolve returns another descriptor, renaming and isHidden go to it; unresolved, setName
    // throws and isHidden follows outer.
    if (this.resolve() != this) {
      this.resolve().name = newName;
      return newName;
    } else {
      throw new InvalidStateException("ConstructedNestedClass#setName should not be called");
    }
  }

  @Override
  public boolean isHidden() {
    return (this.resolve() != this) ? super.isHidden() : this.outer.isHidden();
  }
}
