package app.core;

import java.io.InputStream;

/**
 * Factory for loaders that provide {@link InputStream} data for models.
 *
 * @param <Model> the model type
 */
public final class StreamModelLoaderFactory<Model>
        implements StreamLoaderFactory<Model, InputStream>
{
    /**
     * Every loader built by this factory shares this one opener.
     */
    public final StreamOpener<InputStream>  streamFetcher =
                 new DefaultStreamOpener ( this );

    /** {@inheritDoc} */
    @Override
    public DataLoader<Model, InputStream> buildLoader( final ModelRegistry multiFactory )
    {
        return new StreamDataLoader<>( streamFetcher );
    }
}
