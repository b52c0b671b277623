/*
 * Turns a resource decoder into a media type, and may fail with IOException.
 */
package app.core;

import java.io.IOException;

public interface Resolver4
{
	MediaType resolve(ResourceDecoder decoder) throws IOException;
}
