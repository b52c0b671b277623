/*
 * Declares accessors over an image-producing source that can nest child sources and render an
 * Image per requested format.
 */
package app.core;

import java.awt.Image;

public interface ImageSource  {

    Origin getOrigin();
    Slot[] getSlots();
    int getCount();
    MethodBinding[] getBindings();
    PropertyRef[] getPropertyRefs();
    ImageSource[] getChildren();
    Image getImage(int format);
    int getHeight();
}
