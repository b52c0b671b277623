package app.core;

import java.util.List;

/** Bundles a list of model loaders with a shared input model. */
public class ModelBatch<Model> {

    /** The model loaders sharing the same input model. */
    public final List<ModelLoader<Model, ?>> items;

    public ModelBatch(List<ModelLoader<Model, ?>> loaders) {
        items = loaders;
    }
}
