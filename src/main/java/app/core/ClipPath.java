/*
 * An element with the tag name clipPath and a nullable externalResourcesRequired flag.
 */
package app.core;

public class ClipPath extends BaseElement implements ResourceUser {

    public Boolean externalResourcesRequired;

    @Override
    public String getTagName() {
        return "clipPath";
    }
}
