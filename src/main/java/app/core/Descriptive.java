/*
 * Declares access to a descriptor instruction on a validatable object.
 */
package app.core;

public interface Descriptive extends Validatable {

    AbstractInsn2 getDescriptor();
}
