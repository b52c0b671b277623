/*
 * Declares extension keys, each created once when the class loads through AbstractMessage2,
 * binding a containing message type, a field number, a field kind and a Java class. Most are
 * repeated SubMessage extensions at number 150 on different containing types. EntryMessage carries
 * four keys, at 150, 151, 152 and 153. The class is abstract and serves only as a holder for these
 * constants.
 */
package app.core;

public abstract class TypeKeys {
    /**
     * Singular INT32 extension on UnitMessage at number 151, read back as Integer, with 0 and null
     * as its second and third arguments.
     */
    public static final ExtensionKey UNIT_INT_VALUE = AbstractMessage2.newSingularExtension(UnitMessage.getDefaultInstance(), (Object) 0, (Object) null, 151, FieldKind.INT32, Integer.class);

    /**
     * Reusing 150 across these containing types is allowed because extension numbers need only
     * differ within one containing type.
     */
    public static final ExtensionKey HOST_SUB_MESSAGES = AbstractMessage2.newRepeatedExtension(HostMessage.getDefaultInstance(), SubMessage.getDefaultInstance(), 150, FieldKind.MESSAGE, SubMessage.class);

    public static final ExtensionKey PARENT_SUB_MESSAGES = AbstractMessage2.newRepeatedExtension(ParentMessage.getDefaultInstance(), SubMessage.getDefaultInstance(), 150, FieldKind.MESSAGE, SubMessage.class);

    public static final ExtensionKey MEMBER_SUB_MESSAGES = AbstractMessage2.newRepeatedExtension(MemberMessage.getDefaultInstance(), SubMessage.getDefaultInstance(), 150, FieldKind.MESSAGE, SubMessage.class);

    public static final ExtensionKey ENTRY_SUB_MESSAGES = AbstractMessage2.newRepeatedExtension(EntryMessage.getDefaultInstance(), SubMessage.getDefaultInstance(), 150, FieldKind.MESSAGE, SubMessage.class);

    /**
     * Numbers 152 and 153 keep these EntryMessage lists apart from its list at 150 and its
     * singular field at 151.
     */
    public static final ExtensionKey ENTRY_SECOND_SUB_MESSAGES = AbstractMessage2.newRepeatedExtension(EntryMessage.getDefaultInstance(), SubMessage.getDefaultInstance(), 152, FieldKind.MESSAGE, SubMessage.class);

    public static final ExtensionKey ENTRY_THIRD_SUB_MESSAGES = AbstractMessage2.newRepeatedExtension(EntryMessage.getDefaultInstance(), SubMessage.getDefaultInstance(), 153, FieldKind.MESSAGE, SubMessage.class);

    /**
     * Singular message extension on EntryMessage at 151, given the ProtoMessage2 default instance
     * for both its second and third arguments.
     */
    public static final ExtensionKey ENTRY_PROTO_MESSAGE = AbstractMessage2.newSingularExtension(EntryMessage.getDefaultInstance(), ProtoMessage2.getDefaultInstance(), ProtoMessage2.getDefaultInstance(), 151, FieldKind.MESSAGE, ProtoMessage2.class);

    public static final ExtensionKey ITEM_SUB_MESSAGES = AbstractMessage2.newRepeatedExtension(ItemMessage.getDefaultInstance(), SubMessage.getDefaultInstance(), 150, FieldKind.MESSAGE, SubMessage.class);

    public static final ExtensionKey NODE_SUB_MESSAGES = AbstractMessage2.newRepeatedExtension(NodeMessage.getDefaultInstance(), SubMessage.getDefaultInstance(), 150, FieldKind.MESSAGE, SubMessage.class);

    public static final ExtensionKey TERM_SUB_MESSAGES = AbstractMessage2.newRepeatedExtension(TermMessage.getDefaultInstance(), SubMessage.getDefaultInstance(), 150, FieldKind.MESSAGE, SubMessage.class);

    public static final ExtensionKey ELEMENT_SUB_MESSAGES = AbstractMessage2.newRepeatedExtension(ElementMessage.getDefaultInstance(), SubMessage.getDefaultInstance(), 150, FieldKind.MESSAGE, SubMessage.class);
}
