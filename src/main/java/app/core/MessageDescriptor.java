package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Describes a message type: its full name, its fields and its oneofs. */
public class MessageDescriptor {
    public final String fullName;
    public final MessageProto proto;
    // Filled once the fields, which refer back to this descriptor, are made.
    public final List<FieldDescriptor> fieldList = new ArrayList<>();
    public MemberInfo2[] oneofArray = new MemberInfo2[0];
    /** The oneofs written in the source; synthetic ones for proto3 optional fields come after. */
    public int declaredOneofCount;

    public MessageDescriptor(String fullName, MessageProto proto) {
        this.fullName = fullName;
        this.proto = proto;
    }

    public MessageOptions getOptions() {
        return proto.options;
    }

    /** The fields as full field descriptors (FieldInfo), the form a built descriptor holds them in. */
    @SuppressWarnings("unchecked")
    public List<FieldInfo> getFields() {
        // A read-only view over fieldList, so fields added later show through it.
        return (List) Collections.unmodifiableList(fieldList);
    }

    public List<FieldDescriptor> fields() {
        return Collections.unmodifiableList(fieldList);
    }

    public List getOneofs() {
        // A view of the array as it is now; if oneofArray is replaced later, this view does not
        // see it.
        return Collections.unmodifiableList(Arrays.asList(oneofArray));
    }

    /** The field with the given number, or null. */
    public FieldInfo findFieldByNumber(int number) {
        for (FieldDescriptor field : fieldList) {
            // Fields that are not FieldInfo are skipped; the first match in list order wins.
            if (field instanceof FieldInfo && ((FieldInfo) field).getNumber() == number) {
                return (FieldInfo) field;
            }
        }
        return null;
    }

    public boolean isExtensionNumber(int number) {
        for (int[] range : proto.getExtensionRangeList()) {
            // Each range includes its start and excludes its end, so {1, 5} covers 1 to 4.
            if (range[0] <= number && number < range[1]) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return fullName;
    }
}
