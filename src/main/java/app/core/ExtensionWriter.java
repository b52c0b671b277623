/*
 * Writes a message's extensions in step with its ordinary fields. Each writeUntil call writes the
 * pending extensions numbered below a bound and keeps its place in the iterator for the next call.
 * current holds the next unwritten entry, or null once none remain.
 */
package app.core;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public class ExtensionWriter {
    
    public final Iterator<Map.Entry<ExtensionDescriptor, Object>> extensionIterator;
    public Map.Entry<ExtensionDescriptor, Object> current;
    public final boolean messageSetWireFormat;
    
    public ExtensionWriter(final ExtendableMessage message, final boolean messageSetWireFormat, final ExtensionOwner doneFuture) {
        this.extensionIterator = message.extensions.entryIterator();
        if (this.extensionIterator.hasNext()) {
            this.current = this.extensionIterator.next();
        }
        this.messageSetWireFormat = messageSetWireFormat;
    }
    
    public void writeUntil(final int endNumber, final CodedOutput output) throws IOException {
        // Writing stops at the first entry numbered endNumber or higher. With entries 1, 3 and 7
        // and bounds 5 then 10, entries 1 and 3 go out on the first call and 7 on the second.
        while (this.current != null && this.current.getKey().getNumber() < endNumber) {
            final ExtensionDescriptor descriptor = this.current.getKey();
            // Under the message-set format a singular message extension goes through
            // writeExtension, or through writeRawExtension from its bytes when the entry is lazy.
            if (this.messageSetWireFormat && descriptor.getJavaType() == JavaType.MESSAGE && !descriptor.isRepeated()) {
                if (this.current instanceof LazyEntry) {
                    output.writeRawExtension(descriptor.getNumber(), ((LazyField) ((LazyEntry)this.current).entry.getValue()).toBytes());
                }
                else {
                    output.writeExtension(descriptor.getNumber(), (EncodableMessage)this.current.getValue());
                }
            }
            else {
                FieldWriter.writeField(descriptor, this.current.getValue(), output);
            }
            this.current = (this.extensionIterator.hasNext() ? this.extensionIterator.next() : null);
        }
    }
}
