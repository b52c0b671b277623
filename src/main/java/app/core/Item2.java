package app.core;

import java.util.ArrayList;
import java.util.List;

/** A function's metadata, as a bound member carries it; also the base of the class-model members annotations are added to. */
public class Item2 implements BindingInfo {
    /** The annotations read for this item, in the order added. */
    public final List<AnnotationModel> annotationModels = new ArrayList<>();

    @Override
    public boolean isItem() {
        return true;
    }

    @Override
    public Item2 asItem() {
        return this;
    }

    public void addAnnotation(AnnotationModel annotation) {
        annotationModels.add(annotation);
    }
}
