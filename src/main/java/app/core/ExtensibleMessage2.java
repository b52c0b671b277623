/*
 * A lite message that stores extension fields in an ExtensionFieldSet alongside its regular
 * fields. The getters first check that an ExtensionInfo was declared for this message type, then
 * look up its descriptor and convert the stored value on the way out. While parsing,
 * parseUnknownField sends each unrecognised tag to parseExtensionField, which stores registered
 * extensions and copies everything else to the unknown-field output. The constructors that take a
 * builder adopt the set that builder holds or builds rather than copying it.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ExtensibleMessage2 extends LiteMessage {
    public final ExtensionFieldSet extensions;

    public ExtensibleMessage2() {
        this.extensions = new ExtensionFieldSet();
    }

    public final Object getExtension(ExtensionInfo detail) {
        // Identity comparison with the default instance, so an extension declared for another
        // message type is rejected even when its field number matches.
        if (detail.containingType != getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionFieldSet extensionset = this.extensions;
        ExtensionDescriptor descriptor = detail.descriptor;
        Object extensionobj = extensionset.fields.get(descriptor);
        if (extensionobj == null) {
            // An absent extension yields the ExtensionInfo's default value, not null.
            return detail.defaultValue;
        } else {
            ExtensionDescriptor descriptor2 = detail.descriptor;
            if (descriptor2.repeated) {
                // repeated enum values are converted one by one
                if (descriptor2.fieldType.getJavaType() == JavaKind.ENUM) {
                    ArrayList list = new ArrayList();

                    for (Object element : (List) extensionobj) {
                        list.add(detail.convertValue(element));
                    }

                    return list;
                } else {
                    // Other repeated values are returned as the stored list object itself.
                    return extensionobj;
                }
            } else {
                return detail.convertValue(extensionobj);
            }
        }
    }

    public final boolean hasExtension(ExtensionInfo detail) {
        if (detail.containingType != getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        } else {
            ExtensionFieldSet extensionset = this.extensions;
            ExtensionDescriptor descriptor = detail.descriptor;
            if (descriptor.repeated) {
                // Presence is defined only for singular extensions; a repeated one is rejected
                // here even when it has values.
                throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
            } else {
                return extensionset.fields.get(descriptor) != null;
            }
        }
    }

    public final boolean extensionsInitialized() {
        ExtensionFieldSet extensionset = this.extensions;

        int i;
        // The field map keeps its entries in two parts, an indexed array and a remainder; both
        // parts are checked, and the first entry that is not initialized ends the scan with false.
        for (i = 0; i < extensionset.fields.entryCount(); ++i) {
            if (!ExtensionFieldSet.isEntryInitialized(extensionset.fields.entryAt(i))) {
                return false;
            }
        }

        Iterator iterator = extensionset.fields.remainingEntries().iterator();

        Map.Entry entry;
        // The loop ends only when the iterator runs out (true) or an entry is not initialized
        // (false), so an empty set counts as initialized.
        do {
            if (!iterator.hasNext()) {
                return true;
            }

            entry = (Map.Entry) iterator.next();
        } while (ExtensionFieldSet.isEntryInitialized(entry));

        return false;
    }

    public final int extensionsSerializedSize() {
        ExtensionFieldSet extensionset = this.extensions;
        // The sum covers both parts of the map, each entry sized from its key and value; with no
        // extensions the result is 0.
        int size = 0;
        for (int i = 0; i < extensionset.fields.entryCount(); i++) {
            Map.Entry entry = extensionset.fields.entryAt(i);
            size += ExtensionFieldSet.computeFieldSize((FieldKey) entry.getKey(), entry.getValue());
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) extensionset.fields.remainingEntries()) {
            size += ExtensionFieldSet.computeFieldSize((FieldKey) entry.getKey(), entry.getValue());
        }
        return size;
    }

    public ExtensibleMessage2(ExtensibleMessage builder) {
        // The builder's set is made immutable and adopted without a copy, and the builder's
        // extensionsShared flag is cleared.
        builder.extensions.makeImmutable();
        builder.extensionsShared = false;
        this.extensions = builder.extensions;
    }

    /** Takes over the builder's extension set, frozen, as protobuf's ExtendableMessage does. */
    public ExtensibleMessage2(ExtendableBuilder builder) {
        this.extensions = builder.buildExtensions();
    }

    public static ExtensionFieldSet getExtensionSet(ExtensibleMessage2 message) {
        return message.extensions;
    }

    @Override
    public abstract boolean isInitialized();

    @Override
    public final boolean parseUnknownField(CodedInput codedinputstreamreader, CodedStream codedoutputstreamwriter, ExtensionRegistry extensionregistrylite, int i) throws java.io.IOException {
        // Passing this message's own extension set and default instance makes extensions found
        // during parsing land directly in this message.
        return parseExtensionField(this.extensions, this.getDefaultInstanceForType(), codedinputstreamreader, codedoutputstreamwriter, extensionregistrylite, i);
    }

    /**
     * An extension that the registry knows for this message type goes into the set, one value in
     * its own wire type or, when it repeats, a packed run of them; any other field is kept with
     * the unknown fields. Returns false for an end-group tag.
     */
    public static boolean parseExtensionField(ExtensionFieldSet extensions, Object defaultInstance, CodedInput input, CodedStream unknownOutput, ExtensionRegistry registry, int tag) throws java.io.IOException {
        // A tag's upper bits are the field number and its low three bits the wire type; tag 26 is
        // field 3 with wire type 2.
        ExtensionInfo extension = registry.findLiteExtensionByNumber(defaultInstance, tag >>> 3);
        ExtensionDescriptor descriptor = extension == null ? null : extension.descriptor;
        LiteralType type = descriptor == null ? null : LiteralType.valueOf(descriptor.fieldType.name());
        // Packed means a packable repeated field that arrives as one length-delimited run (wire
        // type 2) instead of in its own wire type.
        boolean packed = type != null && type.isPackable() && descriptor.repeated && (tag & 7) == 2;
        // A group, which this input does not read, is kept unknown too.
        if (type == null || type == LiteralType.GROUP || (tag & 7) != type.wireType && !packed) {
            return BaseMessage.copyUnknownField(input, unknownOutput, tag);
        }
        List values = new ArrayList();
        // For a packed run the length prefix becomes a read limit and the previous limit is
        // restored afterwards; for other fields the limit is not used.
        int limit = packed ? input.pushLimit(input.readRawVarint32()) : 0;
        do {
            // Runs once for an unpacked field, and for a packed run until the bytes inside the
            // limit are used up.
            values.add(readValue(input, extension, registry));
        } while (packed && input.getBytesUntilLimit() > 0);
        if (packed) {
            input.popLimit(limit);
        }
        // A singular extension is replaced by the new value; a repeated one appends to its
        // existing list or starts a new one.
        if (!descriptor.repeated) {
            extensions.fields.put(descriptor, values.get(0));
        } else if (extensions.fields.get(descriptor) != null) {
            ((List) extensions.fields.get(descriptor)).addAll(values);
        } else {
            extensions.fields.put(descriptor, values);
        }
        return true;
    }

    // The inverse of FieldWriter.writeElement; a message extension is read as its default value's type.
    private static Object readValue(CodedInput input, ExtensionInfo extension, ExtensionRegistry registry) throws java.io.IOException {
        // Each case reads a single value; any field type without a case here falls through to
        // readInt32.
        switch (extension.descriptor.fieldType) {
            case DOUBLE:
                return Double.longBitsToDouble(input.readFixed64());
            case FLOAT:
                return Float.intBitsToFloat(input.readFixed32());
            case INT64: case UINT64:
                return input.readInt64();
            case FIXED64: case SFIXED64:
                return input.readFixed64();
            case FIXED32: case SFIXED32:
                return input.readFixed32();
            case BOOL:
                return input.readBool();
            case STRING:
                return input.readString();
            case BYTES:
                return input.readBytes();
            case ENUM:
                return input.readEnum();
            case SINT32:
                // SINT values arrive zigzag-encoded, so the raw varints 1, 2 and 3 decode to -1, 1
                // and -2.
                return ByteArrayReader.decodeZigZag32(input.readRawVarint32());
            case SINT64:
                return ByteArrayReader.decodeZigZag64(input.readRawVarint64());
            case MESSAGE:
                // The parser comes from the extension's default value, which therefore has to be a
                // LiteMessage.
                return input.readMessage(((LiteMessage) extension.defaultValue).getParserForType(), registry);
            default:
                return input.readInt32();
        }
    }

    @Override
    public abstract Object getDefaultInstanceForType();

    public final void makeExtensionsImmutable() {
        this.extensions.makeImmutable();
    }

    public final MapEntryWriter extensionIterator() {
        return new MapEntryWriter(this, 0);
    }
}
