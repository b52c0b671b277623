/*
 * Groups fields, nodes, a converter and extra entries behind final references, prints them one
 * entry per line, and resolves them through a TypeResolver. resolve compares each resolved part
 * with the current one by reference. It returns this same instance when nothing changed, so
 * callers can detect change with ==. A shared EMPTY instance built from the empty lists and the
 * default converter gives the baseline that isEmpty compares against.
 */
package app.core;

import java.util.List;

public class FieldSet implements Condition2<FieldItem>
{
    public final List<TypeWithArgs> fieldList;
    public final List<NodeEntry> nodeList;
    public final FieldConverter converter;
    public final List extraList;

    @Override
    public boolean isEmpty()
    {
        return this != FieldSet.EMPTY;
    }

    @Override
    public String toString()
    {
        Environment2 metrics = Environment2.create();
        Predicate filter = Predicates.ALWAYS_TRUE;

        String result = null;

        // Printing happens only when isNotEmpty() is false; in every other case the method returns
        // null.
        if ( !this.isNotEmpty() )
        {
            Printer printer =
                new Printer( metrics, filter );

            printTo( printer );

            result = printer.toString();
        }

        return result;
    }

    /** Prints the fields, the nodes, a converter other than the default, and the extras, one per line. */
    public void printTo( final Printer printer )
    {
        for ( Object field : this.fieldList )
        {
            printer.println( field );
        }
        for ( Object node : this.nodeList )
        {
            printer.println( node );
        }
        if ( this.converter != FieldConverter.DEFAULT )
        {
            printer.println( this.converter );
        }
        for ( Object extra : this.extraList )
        {
            printer.println( extra );
        }
    }

    public final FieldSet resolve( final TypeResolver resolver )
    {
        List newFieldList = resolver.resolveFields( this.fieldList );
        List newNodeList = resolver.resolveNodes( this.nodeList );
        FieldConverter newConverter = resolver.resolveConverter( this.converter );
        List newExtraList = resolver.resolveExtras( this.extraList );

        FieldSet result;

        // Identity checks are used on purpose. If the resolver handed back every input unchanged,
        // no new object is allocated and the set keeps its identity, so EMPTY resolves to EMPTY.
        if ( this.fieldList == newFieldList &&
             this.nodeList == newNodeList &&
             this.converter == newConverter &&
             this.extraList == newExtraList
        )
        {
            result = this;
        }
        else
        {
            result = new FieldSet( newFieldList,
                newNodeList, newConverter, newExtraList
            );
        }

        return result;
    }


    public FieldSet( final List fieldList,
        final List nodeList,
        final FieldConverter converter,
        final List extraList )
    {
        this.fieldList = fieldList;
        this.nodeList = nodeList;
        this.converter = converter;
        this.extraList = extraList;
    }

    /**
     * Shared instance compared by reference in isEmpty. The extras slot reuses the empty node
     * list.
     */
    public static final FieldSet EMPTY = new FieldSet(
        EmptyLists.FIELDS, EmptyLists.NODES,
        FieldConverter.DEFAULT, EmptyLists.NODES
    );
}
