package app.core;

import java.util.List;

/** The decode paths that take data of one class to the requested resource and transcode classes. */
public class ResolvedDescriptor<D, R, T> {
    public final Class<D> dataClass;
    public final Class<R> resourceClass;
    public final Class<T> transcodeClass;
    public final List<? extends ServiceDescriptor<D, ?, T>> decodePaths;
    public final Object listPool;
    public final String failureMessage;

    public ResolvedDescriptor(Class<D> dataClass, Class<R> resourceClass, Class<T> transcodeClass,
            List<? extends ServiceDescriptor<D, ?, T>> decodePaths, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decodePaths = decodePaths;
        this.listPool = listPool;
        // The three classes must be non-null, since the message is built here. For example,
        // String, Bitmap and Drawable give Failed LoadPath{String->Bitmap->Drawable}.
        this.failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->"
                + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    @Override
    public String toString() {
        // Shows only the decode paths, not the three classes.
        return "LoadPath{decodePaths=" + decodePaths + '}';
    }
}
