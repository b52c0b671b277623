package app.core;

import java.util.List;

/**
 * One way to decode data of one class into a resource and transcode it: the decoders tried in
 * order and the transcoder that turns their resource into the requested class.
 */
public class ServiceDescriptor<D, R, T> {
    public final Class<D> dataClass;
    public final Class<R> resourceClass;
    public final Class<T> transcodeClass;
    public final List decoders;
    public final Object transcoder;
    public final Object listPool;
    public final String failureMessage;

    public ServiceDescriptor(Class<D> dataClass, Class<R> resourceClass, Class<T> transcodeClass,
            List decoders, Object transcoder, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
        // Built once here from the simple names: for String, Object and Integer it reads "Failed
        // DecodePath{String->Object->Integer}". A null class throws here.
        this.failureMessage = "Failed DecodePath{" + dataClass.getSimpleName() + "->"
                + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    @Override
    public String toString() {
        return "DecodePath{ dataClass=" + dataClass + ", decoders=" + decoders + ", transcoder=" + transcoder + '}';
    }
}
