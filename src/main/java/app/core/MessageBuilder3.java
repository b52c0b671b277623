/*
 * Mutable builder for MessageValue. Scalar fields, repeated lists and three sub-message fields
 * collect values through mergeFrom. buildPartial copies them into a new MessageValue, and build
 * also rejects a result that is not initialized. bitField0 serves two purposes at once. For
 * scalars and sub-messages a bit records that the field was set. For each list a bit records that
 * the builder owns a private mutable copy. buildPartial freezes owned lists and clears those bits,
 * so a later merge copies before appending and a built message never sees later changes. Parsing
 * merges whatever was read, including a partial message when parsing fails.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder3
    extends ExtensibleBuilderBase
{
    /**
     * Bit layout: 0x1 limit, 0x2 valueB, 0x4 valueC, 0x8 through 0x4000 ownership of listH through
     * listS, 0x8000 valueD, 0x10000 unknownFields, 0x20000 valueE, 0x40000 through 0x100000
     * ownership of listW through listY, 0x200000 extensions, 0x400000 ownership of listA, 0x800000
     * options.
     */
    public int bitField0;

    /**
     * Defaults to 6. buildPartial copies it into every result even when bit 0x1 is clear, so only
     * the result's presence bit tells a set 6 from the default.
     */
    public int limit = 6;
    /**
     * Each list starts as the shared empty list and is never mutated in place until its ownership
     * bit is set by mergeFrom after copying it into an ArrayList.
     */
    public List listH = Collections.emptyList();
    public List listI = Collections.emptyList();
    public List listJ = Collections.emptyList();
    public List listK = Collections.emptyList();
    public List listL = Collections.emptyList();
    public List listM = Collections.emptyList();
    public List listN = Collections.emptyList();
    public List listO = Collections.emptyList();
    public List listP = Collections.emptyList();
    public List listQ = Collections.emptyList();
    public List listR = Collections.emptyList();
    public List listS = Collections.emptyList();
    public int valueD;
    /**
     * The default instance means nothing has been merged yet. mergeFrom combines field by field
     * only when the current value is set and is not the default.
     */
    public UnifiedValue unknownFields = UnifiedValue.getDefaultInstance();
    public int valueE;
    public List listW = Collections.emptyList();
    public List listX = Collections.emptyList();
    public List listY = Collections.emptyList();
    public ExtensionSet extensions = ExtensionSet.getDefaultInstance();
    public List listA = Collections.emptyList();
    public OptionSet options = OptionSet.getDefaultInstance();
    /** The version requirement table of the class, when it has one. */
    public RequirementTable optionsHolder;
    public int valueB;
    public int valueC;


    @Override
    public final MessageValue build()
    {
        // buildPartial does not check required fields. Here the initialization check is added, and
        // an incomplete result raises MissingFieldException instead of being returned.
        MessageValue result = buildPartial();

        if ( !result.isInitialized() )
        {
            throw new MissingFieldException();
        }

        return result;
    }

    @Override
    public final Object clone()
    {
        // The copy goes through a built snapshot. buildPartial freezes any owned lists and clears
        // their bits, and the clone then adopts those same unmodifiable lists without copying.
        // Both builders therefore copy again before their next append, and neither can change the
        // other's data.
        MessageBuilder3 result = new MessageBuilder3();
        result.mergeFrom( buildPartial() );
        return result;
    }

    @Override
    public final MessageType getDefaultInstanceForType()
    {
        return MessageValue.getDefaultInstance();
    }

    @Override
    public final MessageBuilder3 mergeFrom( final MessageType other )
    {
        // Narrowing cast. A MessageType that is not a MessageValue throws ClassCastException here.
        mergeFrom( ( MessageValue )other );
        return this;
    }

    public final MessageValue buildPartial()
    {
        MessageValue result = new MessageValue( this, 0 );

        // The result's presence bits are renumbered. List ownership bits have no counterpart in
        // the message, so scalar and sub-message bits are packed into consecutive result bits.
        // Example: valueD 0x8000 becomes 0x8, unknownFields 0x10000 becomes 0x10, valueE 0x20000
        // becomes 0x20, extensions 0x200000 becomes 0x40, and options 0x800000 becomes 0x80.
        int from_bitField0_ = this.bitField0;
        int to_bitField0_ = 0;

        // limit, valueB and valueC keep their positions: 0x1, 0x2 and 0x4 map to the same bits in
        // the result.
        if ( ( from_bitField0_ & 0x00000001 ) ==
             0x00000001
        )
        {
            to_bitField0_ |= 0x00000001;
        }

        // Values are copied whether or not they were set. The presence bits written at the end are
        // what mark a field as unset.
        MessageValue.setLimit( result, this.limit );

        if ( ( from_bitField0_ & 0x00000002 ) ==
             0x00000002 )
        {
            to_bitField0_ |= 0x00000002;
        }

        MessageValue.setValueB( result, this.valueB );

        if ( ( from_bitField0_ & 0x00000004 ) ==
            0x00000004 )
        {
            to_bitField0_ |= 0x00000004;
        }

        MessageValue.setValueC( result, this.valueC );

        // A list is frozen only when the builder owns a mutable copy. Clearing the bit hands that
        // list over to the result, so the next mergeFrom copies it before appending instead of
        // changing the built message. A list that is not owned is passed on as it is.
        if ( ( this.bitField0 & 0x00000008 ) ==
            0x00000008 )
        {
            this.listH =
            Collections.unmodifiableList(
                this.listH
            );

            this.bitField0 = ( this.bitField0 & ~0x00000008 );
        }

        MessageValue.setListH( result, this.listH );

        // listI through listS repeat the freeze-and-hand-over step, using bits 0x10 through 0x4000
        // in order.
        if ( ( this.bitField0 & 0x00000010 ) ==
             0x00000010 )
        {
            this.listI =
            Collections.unmodifiableList( this.listI );
            this.bitField0 = ( this.bitField0 & ~0x00000010 );
        }

        MessageValue.setListI( result, this.listI );

        if ( ( this.bitField0 & 0x00000020 ) ==
             0x00000020 )
        {
            this.listJ =
            Collections.unmodifiableList( this.listJ );
            this.bitField0 = ( this.bitField0 & ~0x00000020 );
        }

        MessageValue.setListJ( result, this.listJ );

        if ( ( this.bitField0 & 0x00000040 ) ==
             0x00000040 )
        {
            this.listK =
            Collections.unmodifiableList( this.listK );
            this.bitField0 = ( this.bitField0 & ~0x00000040 );
        }

        MessageValue.setListK( result, this.listK );

        if ( ( this.bitField0 & 0x00000080 ) ==
            0x00000080 )
        {
            this.listL =
            Collections.unmodifiableList( this.listL );

            this.bitField0 = ( this.bitField0 & ~0x00000080 );
        }

        MessageValue.setListL( result, this.listL );

        if ( ( this.bitField0 & 0x00000100 ) ==
            0x00000100 )
        {
            this.listM =
            Collections.unmodifiableList( this.listM );

            this.bitField0 = ( this.bitField0 & ~0x00000100 );
        }

        MessageValue.setListM( result, this.listM );

        if ( ( this.bitField0 & 0x00000200 ) ==
            0x00000200 )
        {
            this.listN =
            Collections.unmodifiableList( this.listN );

            this.bitField0 = ( this.bitField0 & ~0x00000200 );
        }

        MessageValue.setListN( result, this.listN );

        if ( ( this.bitField0 & 0x00000400 ) ==
                0x00000400 )
        {
            this.listO =
            Collections.unmodifiableList( this.listO );
            this.bitField0 = ( this.bitField0 & ~0x00000400 );
        }

        MessageValue.setListO( result, this.listO );

        if ( ( this.bitField0 & 0x00000800 ) ==
            0x00000800 )
        {
            this.listP =
            Collections.unmodifiableList( this.listP );

            this.bitField0 = ( this.bitField0 & ~0x00000800 );
        }

        MessageValue.setListP( result, this.listP );

        if ( ( this.bitField0 & 0x00001000 ) ==
            0x00001000 )
        {
            this.listQ =
            Collections.unmodifiableList( this.listQ );

            this.bitField0 = ( this.bitField0 & ~0x00001000 );
        }

        MessageValue.setListQ( result, this.listQ );

        if ( ( this.bitField0 & 0x00002000 ) ==
            0x00002000 )
        {
            this.listR =
            Collections.unmodifiableList( this.listR );

            this.bitField0 = ( this.bitField0 & ~0x00002000 );
        }

        MessageValue.setListR( result, this.listR );

        if ( ( this.bitField0 & 0x00004000 ) ==
            0x00004000 )
        {
            this.listS =
            Collections.unmodifiableList( this.listS );

            this.bitField0 = ( this.bitField0 & ~0x00004000 );
        }

        MessageValue.setListS( result, this.listS );

        // valueD moves from builder bit 0x8000 down to result bit 0x8, the first slot after the
        // three leading scalars.
        if ( ( from_bitField0_ & 0x00008000 ) ==
            0x00008000 )
        {
            to_bitField0_ |= 0x00000008;
        }

        MessageValue.setValueD( result, this.valueD );

        // unknownFields: builder bit 0x10000 maps to result bit 0x10.
        if ( ( from_bitField0_ & 0x00010000 ) ==
            0x00010000 )
        {
            to_bitField0_ |= 0x00000010;
        }

        MessageValue.setUnknownFields( result, this.unknownFields );

        // valueE: builder bit 0x20000 maps to result bit 0x20.
        if ( ( from_bitField0_ & 0x00020000 ) ==
             0x00020000 )
        {
            to_bitField0_ |= 0x00000020;
        }

        MessageValue.setValueE( result, this.valueE );

        // listW, listX and listY are frozen like listH, with ownership bits 0x40000, 0x80000 and
        // 0x100000.
        if ( ( this.bitField0 & 0x00040000 ) ==
            0x00040000 )
        {
            this.listW =
            Collections.unmodifiableList( this.listW );
            this.bitField0 = ( this.bitField0 & ~0x00040000 );
        }

        MessageValue.setListW( result, this.listW );

        if ( ( this.bitField0 & 0x00080000 ) ==
            0x00080000 )
        {
            this.listX =
            Collections.unmodifiableList( this.listX );
            this.bitField0 = ( this.bitField0 & ~0x00080000 );
        }

        MessageValue.setListX( result, this.listX );

        if ( ( this.bitField0 & 0x00100000 ) ==
             0x00100000 )
        {
            this.listY =
            Collections.unmodifiableList( this.listY );

            this.bitField0 = ( this.bitField0 & ~0x00100000 );
        }

        MessageValue.setListY( result, this.listY );

        // extensions: builder bit 0x200000 maps to result bit 0x40.
        if ( ( from_bitField0_ & 0x00200000 ) ==
             0x00200000 )
        {
            to_bitField0_ |= 0x00000040;
        }

        MessageValue.setExtensions( result, this.extensions );

        // listA ownership bit 0x400000, frozen and handed over in the same way.
        if ( ( this.bitField0 & 0x00400000 ) ==
             0x00400000 )
        {
            this.listA =
            Collections.unmodifiableList( this.listA );

            this.bitField0 = ( this.bitField0 & ~0x00400000 );
        }

        MessageValue.setListA( result, this.listA );

        // options: builder bit 0x800000 maps to result bit 0x80, the highest presence bit in the
        // result.
        if ( ( from_bitField0_ & 0x00800000 )
             == 0x00800000
        )
        {
            to_bitField0_ |= 0x00000080;
        }

        MessageValue.setOptions( result, this.options );
        // The packed presence bits are stored once, after all values. Example: a builder with
        // bitField0 0x200001, meaning limit and extensions are set, produces 0x1 | 0x40 = 0x41.
        MessageValue.setBits( result, to_bitField0_ );
        return result;

    }

    public final MessageBuilder3 mergeFrom(
        final MessageValue other
    )
    {
        // Merging the default instance changes nothing. The check is by reference, so an empty
        // message that is a distinct object still walks every field without effect.
        if ( other == MessageValue.getDefaultInstance() )
        {
            return this;
        }

        // Scalars: a field set in other overwrites this builder's value and sets its presence bit.
        // Fields unset in other leave this builder untouched.
        if ( other.hasLimit() )
        {
            this.limit = other.getLimit();
            this.bitField0 |= 0x00000001;
        }

        if ( other.hasValueB() )
        {
            this.valueB = other.getValueB();
            this.bitField0 |= 0x00000002;
        }

        if ( other.hasValueC() )
        {
            this.valueC = other.getValueC();
            this.bitField0 |= 0x00000004;
        }

        // Repeated fields append. If this list is empty, other's list is adopted without copying
        // and ownership is cleared, because that list still belongs to other and must not be
        // mutated here.
        if ( !MessageValue.getListH( other )
                    .isEmpty()
        )
        {
            if ( this.listH.isEmpty() )
            {
                this.listH =
                MessageValue.getListH( other );

                this.bitField0 = ( this.bitField0 & ~0x00000008 );
            }
            else
            {
                // Copy-on-write. The first append to a list that is not owned copies it into a new
                // ArrayList and sets the bit, and later merges append in place. Example: merging
                // [a] into an empty listH adopts [a] with the bit clear. Merging [b] next copies
                // [a] and appends, giving [a, b] with bit 0x8 set.
                if ( !( ( this.bitField0 & 0x00000008 ) == 0x00000008 ) )
                {
                    this.listH =
                    new ArrayList(
                        this.listH
                    );

                    bitField0 |= 0x00000008;
                }

                this.listH.addAll(
                    MessageValue.getListH( other )
                );
            }
        }

        // listI through listS follow the same adopt, or copy then append, pattern, each with its
        // own ownership bit.
        if ( !MessageValue.getListI( other )
                    .isEmpty()
        )
        {
            if ( this.listI.isEmpty() )
            {
                this.listI =
                MessageValue.getListI( other );
                this.bitField0 = ( this.bitField0 & ~0x00000010 );
            }
            else
            {
                if ( !( ( this.bitField0 & 0x00000010 ) == 0x00000010 ) )
                {
                    this.listI =
                    new ArrayList( this.listI );
                    bitField0 |= 0x00000010;
                }
                this.listI.addAll(
                    MessageValue.getListI( other )
                );
            }
        }

        if ( !MessageValue.getListJ( other )
                    .isEmpty()
        )
        {
            if ( this.listJ.isEmpty() )
            {
                this.listJ =
                MessageValue.getListJ( other );

                this.bitField0 = ( this.bitField0 & ~0x00000020 );
            }
            else
            {
                if ( !( ( this.bitField0 & 0x00000020 ) == 0x00000020 ) )
                {
                    this.listJ =
                    new ArrayList(
                        this.listJ
                    );

                    bitField0 |= 0x00000020;
                }

                this.listJ.addAll(
                    MessageValue.getListJ( other )
                );
            }
        }

        if ( !MessageValue.getListK( other )
                    .isEmpty()
        )
        {
            if ( this.listK.isEmpty() )
            {
                this.listK =
                MessageValue.getListK( other );

                this.bitField0 = ( this.bitField0 & ~0x00000040 );
            }
            else
            {
                if ( !( ( this.bitField0 & 0x00000040 ) == 0x00000040 ) )
                {
                    this.listK =
                    new ArrayList(
                        this.listK
                    );

                    bitField0 |= 0x00000040;
                }

                this.listK.addAll(
                    MessageValue.getListK( other )
                );
            }
        }

        if ( !MessageValue.getListL( other )
                    .isEmpty()
        )
        {
            if ( this.listL.isEmpty() )
            {
                this.listL =
                MessageValue.getListL( other );

                this.bitField0 = ( this.bitField0 & ~0x00000080 );
            }
            else
            {
                if ( !( ( this.bitField0 & 0x00000080 ) == 0x00000080 ) )
                {
                    this.listL =
                    new ArrayList(
                        this.listL
                    );

                    bitField0 |= 0x00000080;
                }

                this.listL.addAll(
                    MessageValue.getListL( other )
                );
            }
        }

        if ( !MessageValue.getListM( other )
                    .isEmpty()
        )
        {
            if ( this.listM.isEmpty() )
            {
                this.listM =
                MessageValue.getListM( other );

                this.bitField0 = ( this.bitField0 & ~0x00000100 );
            }
            else
            {
                if ( !( ( this.bitField0 & 0x00000100 ) == 0x00000100 ) )
                {
                    this.listM =
                    new ArrayList(
                        this.listM
                    );

                    bitField0 |= 0x00000100;
                }

                this.listM.addAll(
                    MessageValue.getListM(
                        other
                    )
                );
            }
        }

        if ( !MessageValue.getListN( other )
                    .isEmpty()
        )
        {
            if ( this.listN.isEmpty() )
            {
                this.listN =
                MessageValue.getListN( other );

                this.bitField0 = ( this.bitField0 & ~0x00000200 );
            }
            else
            {
                if ( !( ( this.bitField0 & 0x00000200 ) == 0x00000200 ) )
                {
                    this.listN =
                    new ArrayList(
                        this.listN
                    );

                    bitField0 |= 0x00000200;
                }

                this.listN.addAll(
                    MessageValue.getListN( other )
                );
            }
        }

        if ( !MessageValue.getListO( other )
                    .isEmpty()
        )
        {
            if ( this.listO.isEmpty() )
            {
                this.listO =
                MessageValue.getListO( other );

                this.bitField0 = ( this.bitField0 & ~0x00000400 );
            }
            else
            {
                if ( !( ( this.bitField0 & 0x00000400 ) == 0x00000400 ) )
                {
                    this.listO =
                    new ArrayList(
                        this.listO
                    );

                    bitField0 |= 0x00000400;
                }

                this.listO.addAll(
                    MessageValue.getListO( other )
                );
            }
        }

        if ( !MessageValue.getListP( other )
                    .isEmpty()
        )
        {
            if ( this.listP.isEmpty() )
            {
                this.listP =
                MessageValue.getListP(
                    other
                );

                this.bitField0 = ( this.bitField0 & ~0x00000800 );
            }
            else
            {
                if ( !( ( this.bitField0 & 0x00000800 ) == 0x00000800 ) )
                {
                    this.listP =
                    new ArrayList(
                        this.listP
                    );

                    bitField0 |= 0x00000800;
                }

                this.listP.addAll(
                    MessageValue.getListP( other )
                );
            }
        }

        if ( !MessageValue.getListQ( other )
                    .isEmpty()
        )
        {
            if ( this.listQ.isEmpty() )
            {
                this.listQ =
                MessageValue.getListQ( other );

                this.bitField0 = ( this.bitField0 & ~0x00001000 );
            }
            else
            {
                if ( !( ( this.bitField0 & 0x00001000 ) == 0x00001000 ) )
                {
                    this.listQ =
                    new ArrayList(
                        this.listQ
                    );

                    bitField0 |= 0x00001000;
                }

                this.listQ.addAll(
                    MessageValue.getListQ( other )
                );
            }
        }

        if ( !MessageValue.getListR( other )
                    .isEmpty()
        )
        {
            if ( this.listR.isEmpty() )
            {
                this.listR =
                MessageValue.getListR( other );

                this.bitField0 = ( this.bitField0 & ~0x00002000 );
            }
            else
            {
                if ( !( ( this.bitField0 & 0x00002000 ) == 0x00002000 ) )
                {
                    this.listR =
                    new ArrayList(
                        this.listR
                    );

                    bitField0 |= 0x00002000;
                }

                this.listR.addAll(
                    MessageValue.getListR(
                        other
                    )
                );
            }
        }

        if ( !MessageValue.getListS( other )
                    .isEmpty()
        )
        {
            if ( this.listS.isEmpty() )
            {
                this.listS =
                MessageValue.getListS( other );

                this.bitField0 = ( this.bitField0 & ~0x00004000 );
            }
            else
            {
                if ( !( ( this.bitField0 & 0x00004000 ) == 0x00004000 ) )
                {
                    this.listS =
                    new ArrayList(
                        this.listS
                    );

                    bitField0 |= 0x00004000;
                }

                this.listS.addAll(
                    MessageValue.getListS( other )
                );
            }
        }

        // valueD follows the scalar rule, presence bit 0x8000.
        if ( other.hasValueD() )
        {
            this.valueD = other.getValueD();
            this.bitField0 |= 0x00008000;
        }

        // Sub-messages are combined through a fresh builder only when this one is already set and
        // non-default. Otherwise other's value replaces it outright. Either way the presence bit
        // ends up set.
        if ( other.hasUnknownFields() )
        {
            if ( ( this.bitField0 & 0x00010000 ) ==
                 0x00010000 &&
                this.unknownFields != UnifiedValue.getDefaultInstance()
            )
            {
                UnifiedValueBuilder builder = new UnifiedValueBuilder();
                builder.mergeFrom( this.unknownFields );
                builder.mergeFrom( other.getUnknownFields() );
                this.unknownFields = builder.build();
            }
            else
            {
                this.unknownFields = other.getUnknownFields();
            }

            this.bitField0 |= 0x00010000;
        }

        // valueE follows the scalar rule, presence bit 0x20000.
        if ( other.hasValueE() )
        {
            this.valueE = other.getValueE();
            this.bitField0 |= 0x00020000;
        }

        // listW, listX and listY, and later listA, repeat the list pattern with bits 0x40000,
        // 0x80000, 0x100000 and 0x400000.
        if ( !MessageValue.getListW( other )
                    .isEmpty()
        )
        {
            if ( this.listW.isEmpty() )
            {
                this.listW =
                MessageValue.getListW( other );

                this.bitField0 = ( this.bitField0 & ~0x00040000 );
            }
            else
            {
                if ( !( ( this.bitField0 & 0x00040000 ) == 0x00040000 ) )
                {
                    this.listW =
                    new ArrayList(
                        this.listW
                    );

                    bitField0 |= 0x00040000;
                }

                this.listW.addAll(
                    MessageValue.getListW( other )
                );
            }
        }

        if ( !MessageValue.getListX( other )
                    .isEmpty()
        )
        {
            if ( this.listX.isEmpty() )
            {
                this.listX =
                MessageValue.getListX( other );

                this.bitField0 = ( this.bitField0 & ~0x00080000 );
            }
            else
            {
                if ( !( ( this.bitField0 & 0x00080000 ) == 0x00080000 ) )
                {
                    this.listX =
                    new ArrayList(
                        this.listX
                    );

                    bitField0 |= 0x00080000;
                }

                this.listX.addAll(
                    MessageValue.getListX( other )
                );
            }
        }

        if ( !MessageValue.getListY( other )
                    .isEmpty()
        )
        {
            if ( this.listY.isEmpty() )
            {
                this.listY =
                MessageValue.getListY( other );

                this.bitField0 = ( this.bitField0 & ~0x00100000 );
            }
            else
            {
                if ( !( ( this.bitField0 & 0x00100000 ) == 0x00100000 ) )
                {
                    this.listY =
                    new ArrayList(
                        this.listY
                    );

                    bitField0 |= 0x00100000;
                }

                this.listY.addAll(
                    MessageValue.getListY( other )
                );
            }
        }

        // extensions merge the same way as unknownFields, under bit 0x200000.
        if ( other.hasExtensions() )
        {
            if ( ( this.bitField0 & 0x00200000 ) ==
                 0x00200000 &&
                this.extensions != ExtensionSet.getDefaultInstance()
            )
            {
                ExtensionSetBuilder builder = new ExtensionSetBuilder();
                builder.mergeFrom( this.extensions );
                builder.mergeFrom( other.getExtensions() );
                this.extensions = builder.build();
            }
            else
            {
                this.extensions = other.getExtensions();
            }

            this.bitField0 |= 0x00200000;
        }

        if ( !MessageValue.getListA( other )
                    .isEmpty()
        )
        {
            if ( this.listA.isEmpty() )
            {
                this.listA =
                MessageValue.getListA( other );

                this.bitField0 = ( this.bitField0 & ~0x00400000 );
            }
            else
            {
                if ( !( ( this.bitField0 & 0x00400000 ) == 0x00400000 ) )
                {
                    this.listA =
                    new ArrayList(
                        this.listA
                    );

                    bitField0 |= 0x00400000;
                }

                this.listA.addAll(
                    MessageValue.getListA( other )
                );
            }
        }

        // options merge the same way as unknownFields, under bit 0x800000.
        if ( other.hasOptions() )
        {
            if ( ( this.bitField0 & 0x00800000 ) == 0x00800000 &&
                 this.options != OptionSet.getDefaultInstance()
            )
            {
                OptionSetBuilder builder = new OptionSetBuilder();
                builder.mergeFrom( this.options );
                builder.mergeFrom( other.getOptions() );
                this.options = builder.build();
            }
            else
            {
                this.options = other.getOptions();
            }

            bitField0 |= 0x00800000;
        }

        // Fields handled by the base class are merged after this class's own fields. The
        // base-level unknown fields are then replaced by the value that mergeFrom returns.
        mergeBaseFields( other );
        this.baseUnknownFields =
        this.baseUnknownFields.mergeFrom(
            MessageValue.getBaseUnknownFields( other )
        );

        return this;
    }

    @Override
    public final MessageBuilder3 mergeFrom( final CodedInput input,
        final ExtensionRegistry extensions )
        throws ParseException2
    {
        MessageValue parsed = null;

        try
        {
            parsed =
            MessageValue.PARSER.parse(
                input, extensions
            );
        }
        catch ( final ParseException2 e )
        {
            // On a parse failure the partly read message is taken from the exception before it is
            // rethrown. The finally block merges it first, so the builder keeps everything that
            // was read.
            parsed = ( MessageValue )e.getUnfinishedMessage();
            throw e;
        }
        finally
        {
            // parsed stays null only when the failure carried no unfinished message. In that case
            // nothing is merged and the builder is left as it was.
            if ( parsed != null )
            {
                mergeFrom( parsed );
            }
        }

        return this;
    }

}
