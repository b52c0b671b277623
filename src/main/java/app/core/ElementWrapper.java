/*
 * Holds a message together with the extension registry and coded input handed to LazyField.
 * resolve passes the stored message through getValue, and each equals, hashCode and toString call
 * resolves again before delegating.
 */
package app.core;

// Delegates equality, hashing and text form to the lazily resolved message.
public class ElementWrapper extends LazyField {
    public final Message2 value;

    public ElementWrapper(Message2 value, ExtensionRegistry2 extensionRegistry, CodedInput3 codedInput) {
        super(extensionRegistry, codedInput);
        this.value = value;
    }

    public Message2 resolve() {
        return getValue(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        return resolve().equals(obj);
    }

    @Override
    public int hashCode() {
        return resolve().hashCode();
    }

    @Override
    public String toString() {
        return resolve().toString();
    }
}
