/*
 * Feeds bytes, ints and longs into a MessageDigest and turns the result into a BytesHash, cut to
 * bitLength bytes when that differs from the digest length. Each hasher is single-use: hash() sets
 * finished, and every later put or hash call then fails its state check.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Objects;

public final class DigestHasher extends BaseHasher {
	public final ByteBuffer buffer;
	public final int bitLength;
	public final MessageDigest digest;
	public boolean finished;
	
	public DigestHasher(MessageDigest messageDigest, int i,
			int digestFunction) {
		// Eight-byte little-endian scratch buffer shared by putInt and putLong, so putInt(1) feeds
		// the bytes 01 00 00 00.
		buffer = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
		digest = messageDigest;
		bitLength = i;
	}
	
	@Override
	public final HashSink putPrefix(byte[] bytes,
		int i) {
		Checks.checkPositionIndexes(0, i + 0, bytes.length);
		updateDigest(bytes, i);
		return this;
	}
	
	@Override
	public final HashSink putBytes(byte[] bytes) {
		Objects.requireNonNull(bytes);
		updateDigest(
		bytes, bytes.length
	);
		return this;
	}

	@Override
	public final HashValue hash() {
		byte[] bytes;
		Checks.checkState("Cannot re-use a Hasher after calling hash() on it",
			!this.finished);
		// finished is set before the digest is read, so a second hash() call fails the check
		// above.
		this.finished = true;
		if (bitLength
		== digest
		.getDigestLength()) {
			bytes = digest
			.digest();
		} else {
			// Truncate the digest to the configured length.
			bytes = Arrays.copyOf(
				digest
				.digest(), bitLength);
		}
		return new BytesHash(bytes);
	}
	
	@Override
	public final HashSink putLong(long value) {
		buffer
		.putLong(value);
	
		try {
			updateDigest(buffer
			.array(), 8);
		} finally {
			buffer
			.clear();
		}
		return this;
	}
	
	@Override
	public final HashSink putInt(int value) {
		buffer
		.putInt(value);
		
		try {
			updateDigest(buffer
			.array(), 4);
		} finally {
			buffer
			.clear();
		}
		return this;
	}
	
	@Override
	public final HashSink putByte(byte value) {
		Checks.checkState("Cannot re-use a Hasher after calling hash() on it",
				!finished);
		digest.update(value);
		return this;
	}
	
	public final void updateDigest(byte[] bytes, int i) {
		Checks.checkState("Cannot re-use a Hasher after calling hash() on it",
				!this.finished);
		digest.update(bytes, 0, i);
	}
}
