package app.core;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class ByteSink
{
	public abstract void writeTo(ByteBuffer out) throws IOException;

	/**
	 * Writes dataCount bytes of data, starting at srcIndex.
	 */
	public abstract void write(final byte[] data, final int srcIndex, final int dataCount) throws IOException;
}
