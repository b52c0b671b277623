/*
 * Declares a text description for something that also provides an origin.
 */
package app.core;

public interface Describable2 extends OriginProvider {

	String getDescription();

}
