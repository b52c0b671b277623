/*
 * a ClassEntry whose constructor passes all four arguments straight to the superclass
 */
package app.core;

public class InnerClassEntry extends ClassEntry {
	public InnerClassEntry(ClassRef parent, String enclosingClass,
                      int syn, ClassRef descriptor) {
		super(parent, enclosingClass, syn, descriptor);
	}

}
