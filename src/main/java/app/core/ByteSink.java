/*
 * Abstract byte output. writeBytes calls the abstract write and rethrows any IOException as
 * UncheckedIOException. The single-int write keeps only the low eight bits of its argument.
 */
package app.core;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;

public abstract class ByteSink
{
	public abstract void writeTo(ByteBuffer out) throws IOException;

	public abstract void write(final byte[] data, final int srcIndex, final int dataCount) throws IOException;

	public void writeBytes(byte[] data, int offset, int length) {
		try {
			write(data, offset, length);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void write(int value) {
		writeBytes(new byte[] {(byte) value}, 0, 1);
	}
}
