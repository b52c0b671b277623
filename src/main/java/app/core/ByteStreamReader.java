/*
 * Declares reads of raw bytes, shorts and ints, plus skipping, from a byte stream.
 */
package app.core;

import java.io.IOException;

public interface ByteStreamReader
{
	public int readBytes(byte[] data, int length) throws IOException;
	public short readShort() throws IOException;
	public int readInt() throws IOException;
	public long skip(long n) throws IOException;
}
