/*
 * Resolves members through the given Attributes2 and keeps them in final fields: a field named
 * TYPE and methods named byteValue, toString and valueOf, each looked up against types.kind.
 * getTypeField exposes the field.
 */
package app.core;

public final class WrapperMembers extends AbstractWrapper
{
    public final FieldNode2 typeField;
    public final AccessCall byteValueMethod;
    public final AccessCall toStringMethod;
    public final AccessCall valueOfMethod;

    public WrapperMembers( final Attributes2 types, Owner accessor )
    {
        typeField =
        types.fieldOf( types.kind,
            types.typeFieldName, "TYPE"
        );

        byteValueMethod =
        types.methodOf( types.kind,
            types.typeOf( types.byteClass ), "byteValue"
        );

        toStringMethod =
        types.methodOf( types.kind,
            types.typeOf( types.stringClass ),
                "toString"
        );

        // valueOf's type is built from both types.kind and the byte class. byteValue's type uses
        // the byte class alone.
        valueOfMethod =
        types.methodOf( types.kind,
            types.typeOf( types.kind, types.byteClass ), "valueOf"
        );
    }

    @Override
    public final FieldNode2 getTypeField()
    {
        return this.typeField;
    }
}
