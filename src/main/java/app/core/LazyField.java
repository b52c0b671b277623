/*
 * Keeps a message as raw bytes and parses it only when first asked with a default instance,
 * caching the parsed value and the bytes that match it. Both cached fields are volatile and set
 * under the object's lock after a second check, so concurrent callers parse at most once. getBytes
 * returns the cached bytes, else the raw input, else serializes the value. equals compares parsed
 * values when either side has one, parsing the other as needed, and bytes otherwise.
 */
package app.core;

import java.util.Objects;

public class LazyField {
    public volatile CodedInput3 bytes;
    public volatile Message2 value;

    static {
        ExtensionRegistry2.getGeneratedRegistry();
    }


    public ExtensionRegistry2 registry;
    public CodedInput3 rawBytes;

    /**
     * Constructs a LazyField that delay init its inner value to {@link #getValue(Message2)} is called
     */
    public LazyField(ExtensionRegistry2 extensionRegistry, CodedInput3 bytes) {
        Objects.requireNonNull(extensionRegistry, "found null ExtensionRegistry");
        Objects.requireNonNull(bytes, "found null ByteString");
        this.registry = extensionRegistry;
        this.rawBytes = bytes;
    }

    /** The message as parsed so far; null until a getValue with a default instance parsed it. */
    public Message2 getValue() {
        return this.value;
    }

    public Message2 getValue(Message2 defaultInstance) {
        // The unlocked read skips locking once a value exists; the re-check under the lock stops a
        // second thread from parsing again.
        if (this.value == null) {
            synchronized(this) {
                if (this.value == null) {
                    try {
                        if (this.rawBytes != null) {
                            this.value = (Message2) defaultInstance.getParserForType().parse(this.rawBytes, this.registry);
                            this.bytes = this.rawBytes;
                        } else {
                            this.value = defaultInstance;
                            this.bytes = CodedInput3.EMPTY;
                        }
                    } catch (ParseException3 ignored) {
                        this.value = defaultInstance;
                        this.bytes = CodedInput3.EMPTY;
                    }
                }
            }
        }

        return this.value;
    }

    public CodedInput3 toBytes() {
        return getBytes();
    }

    public CodedInput3 getBytes() {
        if (this.bytes != null) {
            return this.bytes;
        } else if (this.rawBytes != null) {
            return this.rawBytes;
        } else {
            synchronized(this) {
                if (this.bytes != null) {
                    return this.bytes;
                } else {
                    // Reached only without cached or raw bytes, as after the no-argument
                    // constructor; with no value either, the result is empty bytes.
                    this.bytes = this.value == null ? CodedInput3.EMPTY : this.value.toByteString();
                    return this.bytes;
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LazyField)) {
            return false;
        } else {
            LazyField other = (LazyField)o;
            Message2 a = this.value;
            Message2 b = other.value;
            if (a == null && b == null) {
                return this.getBytes().equals(other.getBytes());
            } else if (a != null && b != null) {
                return a.equals(b);
            } else if (a != null) {
                // Only this side is parsed, so the other is parsed with this value's default
                // instance before comparing messages.
                return a.equals(other.getValue(a.getDefaultInstanceForType()));
            } else {
                return this.getValue(b.getDefaultInstanceForType()).equals(b);
            }
        }
    }

    @Override
    public int hashCode() {
        // Constant, so fields that are equal by value or by bytes always hash alike.
        return 1;
    }

    public LazyField() {
    }
}
