/*
 * Handles protobuf-style messages through descriptors rather than generated code. parseField reads
 * one field for an already-read tag into a ValueAccessor, routing values it cannot place into the
 * unknown-field builder or skipping them. collectMissingFields walks required fields recursively
 * and reports dotted paths built by formatFieldPath. computeSerializedSize and writeFields treat
 * the same cases the same way, including singular message extensions under message-set wire
 * format, so the computed size matches the bytes written.
 */
package app.core;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class WireFieldParser {

    public static boolean parseField(CodedInput2 input, UnknownFieldsBuilder unknownFields,
                              ExtensionRegistry2 extensionRegistry, MessageDescriptor messageInfo,
                              ValueAccessor valueAccessor, int tag) throws IOException {
        boolean isMessageSet = messageInfo.getOptions().getMessageSetWireFormat();
        // The low three bits of the tag are the wire type and the rest the field number; for
        // example tag 0x1A (26) is field 3 with wire type 2.
        int wireType = tag & 7;
        int fieldNumber = tag >>> 3;
        FieldInfo target = null;
        BuildableType extensionDefault = null;
        // message-set item group: type id and payload come as inner fields
        if (isMessageSet && tag == 11) {
            int unknownVarintValue = 0;
            CodedInput3 unknownDelimitedValue = null;
            OperandPair pair = null;
            while (true) {
                int innerTag = input.readTag();
                // Stops at end of input, or below when skipField returns false at a tag it does
                // not skip.
                if (innerTag == 0) break;
                if (innerTag == 0x10) { // type id
                    unknownVarintValue = input.readUInt32();
                    // A type id of zero is never looked up, and lookup happens only with an
                    // ExtensionRegistry3, so other registries send every item to the unknown
                    // fields.
                    if (unknownVarintValue != 0 && extensionRegistry instanceof ExtensionRegistry3) {
                        pair = valueAccessor.lookup((ExtensionRegistry3) extensionRegistry, messageInfo, unknownVarintValue);
                    }
                } else if (innerTag == 0x1A) { // payload bytes
                    if (unknownVarintValue != 0 && pair != null) {
                        ExtensionRegistry2 defaultRegistry = ExtensionRegistry2.DEFAULT;
                    }
                    // The payload is kept as raw bytes rather than parsed, so it may come before
                    // or after the type id.
                    unknownDelimitedValue = input.readBytes();
                } else if (!input.skipField(innerTag)) {
                    break;
                }
            }
            input.checkLastTag(12);

            // An item lacking either the payload or a non-zero type id is dropped, though the
            // method still reports success.
            if (unknownDelimitedValue != null && unknownVarintValue != 0) {
                if (pair != null) {
                    target = pair.left;
                    Object value;
                    // A field not yet set gets a lazy ElementWrapper over the bytes; a set one is
                    // passed to read together with its current value.
                    if (!valueAccessor.hasField(target)) {
                        ExtensionRegistry2 defaultRegistry = ExtensionRegistry2.DEFAULT;
                        value = new ElementWrapper(pair.right, extensionRegistry, unknownDelimitedValue);
                    } else {
                        value = valueAccessor.read(unknownDelimitedValue, extensionRegistry, target, pair.right);
                    }
                    valueAccessor.withoutValue(target, value);
                } else {
                    if (unknownFields != null) {
                        // An unresolved item is kept as a length-delimited unknown field numbered
                        // by its type id.
                        ValueListBuilder listBuilder = new ValueListBuilder();
                        listBuilder.addInput(unknownDelimitedValue);
                        unknownFields.mergeField(unknownVarintValue, listBuilder.copy());
                    }
                }
            }
            return true;
        }
        // Extension numbers resolve only through an ExtensionRegistry3; with any other registry
        // the target stays null and the field becomes unknown.
        if (messageInfo.isExtensionNumber(fieldNumber)) {
            if (extensionRegistry instanceof ExtensionRegistry3) {
                OperandPair operandPair = valueAccessor.lookup((ExtensionRegistry3) extensionRegistry, messageInfo, fieldNumber);
                if (operandPair != null) {
                    target = operandPair.left;
                    extensionDefault = operandPair.right;
                    // A message-typed extension needs a default instance to build from, so a
                    // missing one throws instead of being treated as unknown.
                    if (extensionDefault == null && target.getJavaType() == JavaKind.MESSAGE) {
                        throw new IllegalStateException(TextUtil.newBuilderWithString("Message-typed extension lacked default instance: ")
                                .append(target.fullName).toString());
                    }
                }
            }
        } else if (valueAccessor.size() == 1) {
            target = messageInfo.findFieldByNumber(fieldNumber);
        }
        boolean isUnknown = false;
        boolean packed = false;
        if (target != null) {
            // The wire type decides the form: matching the plain wire type reads one value,
            // matching the packed one (only for packable fields) reads a length-delimited run, and
            // anything else makes the field unknown.
            if (wireType == FieldCodec.wireTypeFor(target.getLiteralType(), false)) {
                packed = false;
            } else if (target.isPackable()
                    && wireType == FieldCodec.wireTypeFor(target.getLiteralType(), true)) {
                packed = true;
            } else {
                isUnknown = true;
            }
        } else {
            isUnknown = true;
        }
        if (isUnknown) {
            if (unknownFields != null) {
                // Unknown fields are kept when a builder is given, else skipped; either way the
                // return value comes from the input call.
                return unknownFields.mergeFieldFrom(tag, input);
            }
            return input.skipField(tag);
        }
        if (packed) {
            // Confines the reads to the packed payload; popLimit below must restore the old limit
            // or later fields would read against the wrong bound.
            int oldLimit = input.pushLimit(input.readRawVarint32());
            if (target.getLiteralType() == LiteralType.ENUM) {
                while (input.bytesUntilLimit() > 0) {
                    int readInt = input.readEnum();
                    // Closed enums keep numbers they do not know as unknown varint fields under
                    // the same number; open enums accept any number through findOrCreateValue.
                    if (target.isClosedEnum()) {
                        EnumValueInfo enumValueDescriptor = target.getEnumType().findValueByNumber(readInt);
                        if (enumValueDescriptor == null) {
                            if (unknownFields != null) {
                                unknownFields.mergeVarintField(fieldNumber, readInt);
                            }
                        } else {
                            valueAccessor.withValue(target, enumValueDescriptor);
                        }
                    } else {
                        valueAccessor.withValue(target, target.getEnumType().findOrCreateValue(readInt));
                    }
                }
            } else {
                while (input.bytesUntilLimit() > 0) {
                    valueAccessor.withValue(target, PrimitiveReader.readValue(input, target.getLiteralType(), valueAccessor.describe(target)));
                }
            }
            input.popLimit(oldLimit);
        } else {
            Object result;
            // Groups and messages are read straight from the input by the accessor and return at
            // once, so the repeated or singular step below is never reached for them.
            switch (target.getFieldType()) {
                case GROUP:
                    valueAccessor.store(input, extensionRegistry, target, extensionDefault);
                    return true;
                case MESSAGE:
                    valueAccessor.remove(input, extensionRegistry, target, extensionDefault);
                    return true;
                case ENUM:
                    int enumValueNum = input.readEnum();
                    if (target.isClosedEnum()) {
                        EnumValueInfo enumValueDescriptor = target.getEnumType().findValueByNumber(enumValueNum);
                        if (enumValueDescriptor == null) {
                            if (unknownFields != null) {
                                unknownFields.mergeVarintField(fieldNumber, enumValueNum);
                            }
                            // An unknown closed-enum number leaves the field untouched.
                            return true;
                        }
                        result = enumValueDescriptor;
                    } else {
                        result = target.getEnumType().findOrCreateValue(enumValueNum);
                    }
                    break;
                default:
                    result = PrimitiveReader.readValue(input, target.getLiteralType(), valueAccessor.describe(target));
                    break;
            }
            // Repeated fields go through withValue and singular ones through withoutValue.
            if (target.isRepeated()) {
                valueAccessor.withValue(target, result);
            } else {
                valueAccessor.withoutValue(target, result);
            }
        }
        return true;
    }

    /**
     * Builds one path segment: an index of -1 means no subscript, so "a." with field "b" and index
     * 2 gives "a.b[2].", and an extension gives "a.(full.name).".
     */
    public static String formatFieldPath(String currentPath, FieldInfo field,
                                  int index) {
        StringBuilder pathBuilder = new StringBuilder(currentPath);
        if (field.isExtension()) {
            pathBuilder.append('(');
            pathBuilder.append(field.fullName);
            pathBuilder.append(')');
        } else {
            pathBuilder.append(field.getName());
        }
        if (index != -1) {
            pathBuilder.append('[');
            pathBuilder.append(index);
            pathBuilder.append(']');
        }
        pathBuilder.append('.');
        return pathBuilder.toString();
    }

    public static void collectMissingFields(MessageView message,
                                            String currentPath, List<String> missingFields) {
        for (FieldInfo field :
                message.getDescriptorForType().getFields()) {
            // Missing required fields are reported as the path plus the bare name, with no
            // trailing dot; for example "items[0].id" for a child reached through items at index
            // 0.
            if (field.isRequired()) {
                if (!message.hasField(field)) {
                    missingFields.add(TextUtil.newBuilderWithString(currentPath)
                            .append(field.getName())
                            .toString());
                }
            }
        }

        // Only set fields are visited, so unset message fields contribute nothing beyond the first
        // pass above.
        for (Map.Entry<FieldInfo, Object> entry :
                message.getAllFields().entrySet()) {
            FieldInfo field = entry.getKey();
            Object value = entry.getValue();
            if (field.getJavaType() == JavaKind.MESSAGE) {
                if (field.isRepeated()) {
                    int i = 0;
                    // Each element's path carries its position, counted from 0 in list order.
                    for (MessageView childMessage : (List<MessageView>) value) {
                        collectMissingFields(childMessage,
                                formatFieldPath(currentPath, field, i),
                                missingFields);
                        i++;
                    }
                } else {
                    if (message.hasField(field)) {
                        collectMissingFields(
                                (MessageView) value,
                                formatFieldPath(currentPath, field, -1),
                                missingFields);
                    }
                }
            }
        }
    }

    public static int computeSerializedSize(BuildableType message, Map<FieldInfo, Object> allFields) {
        int size = 0;
        boolean isMessageSetWireFormat =
                message.getDescriptorForType().getOptions().getMessageSetWireFormat();
        for (Map.Entry<FieldInfo, Object> entry :
                allFields.entrySet()) {
            FieldInfo field = entry.getKey();
            Object value = entry.getValue();
            // Singular message extensions in a message-set message are sized as message-set items;
            // every other field uses the general field size.
            if (isMessageSetWireFormat
                    && field.isExtension()
                    && field.getFieldType() == FieldKind.MESSAGE
                    && !field.isRepeated()) {
                size += CodedOutput2.computeMessageSetExtensionSize(field.getNumber(), (BuildableType) value);
            } else {
                size += FieldCodec.computeFieldSize(field, value);
            }
        }
        UnknownFields unknownFields = message.getUnknownFields();
        // Unknown fields are sized in the same format the message uses, matching writeUnknown
        // handling in writeFields.
        if (isMessageSetWireFormat) {
            size += unknownFields.getSerializedSizeAsMessageSet();
        } else {
            size += unknownFields.getSerializedSize();
        }
        return size;
    }

    public static void writeFields(BuildableType message, Map<FieldInfo, Object> allFields,
                                   CodedOutput2 output, boolean sorted) throws IOException {
        boolean isMessageSetWireFormat =
                message.getDescriptorForType().getOptions().getMessageSetWireFormat();
        if (sorted) {
            // Sorting copies the fields into a TreeMap keyed by FieldInfo, so field descriptors
            // must be mutually comparable.
            TreeMap<FieldInfo, Object> fields =
                    new TreeMap<FieldInfo, Object>(allFields);
            for (FieldInfo field :
                    message.getDescriptorForType().getFields()) {
                if (field.isRequired()) {
                    if (!fields.containsKey(field)) {
                        // Required fields that are not set are added with getField's value, so
                        // they are written even though they were absent from allFields.
                        fields.put(field, message.getField(field));
                    }
                }
            }
            allFields = fields;
        }
        for (Map.Entry<FieldInfo, Object> entry :
                allFields.entrySet()) {
            FieldInfo field = entry.getKey();
            Object value = entry.getValue();
            if (isMessageSetWireFormat
                    && field.isExtension()
                    && field.getFieldType() == FieldKind.MESSAGE
                    && !field.isRepeated()) {
                output.writeMessageSetExtension(field.getNumber(), (BuildableType) value);
            } else {
                FieldCodec.writeField(field, value, output);
            }
        }
        // Unknown fields are written after all known fields, in message-set form when the message
        // uses that wire format.
        UnknownFields unknownFields = message.getUnknownFields();
        if (isMessageSetWireFormat) {
            unknownFields.writeAsMessageSet(output);
        } else {
            unknownFields.writeTo(output);
        }
    }
}
