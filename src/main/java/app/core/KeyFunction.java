/*
 * Acts as one Function type whose behaviour is chosen by an integer kind fixed at construction,
 * with shared instances for kinds 0 to 29. apply switches on that kind. Some kinds cast the
 * argument and read one of its fields or names. Some wrap the argument in a task or consumer
 * object, and others ignore it and return a fresh container or a constant. An argument of the
 * wrong type fails with ClassCastException at the cast.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class KeyFunction implements Function
{
    /**
     * Kind 29 has no case of its own in apply, so it reaches the default branch.
     */
    public static final KeyFunction KIND_0 = new KeyFunction( 0 );
    public static final KeyFunction KIND_1 = new KeyFunction( 1 );
    public static final KeyFunction KIND_2 = new KeyFunction( 2 );
    public static final KeyFunction KIND_3 = new KeyFunction( 3 );
    public static final KeyFunction KIND_4 = new KeyFunction( 4 );
    public static final KeyFunction KIND_5 = new KeyFunction( 5 );
    public static final KeyFunction KIND_6 = new KeyFunction( 6 );
    public static final KeyFunction KIND_7 = new KeyFunction( 7 );
    public static final KeyFunction KIND_8 = new KeyFunction( 8 );
    public static final KeyFunction KIND_9 = new KeyFunction( 9 );
    public static final KeyFunction KIND_10 = new KeyFunction( 10 );
    public static final KeyFunction KIND_11 = new KeyFunction( 11 );
    public static final KeyFunction KIND_12 = new KeyFunction( 12 );
    public static final KeyFunction KIND_13 = new KeyFunction( 13 );
    public static final KeyFunction KIND_14 = new KeyFunction( 14 );
    public static final KeyFunction KIND_15 = new KeyFunction( 15 );
    public static final KeyFunction KIND_16 = new KeyFunction( 16 );
    public static final KeyFunction KIND_17 = new KeyFunction( 17 );
    public static final KeyFunction KIND_18 = new KeyFunction( 18 );
    public static final KeyFunction KIND_19 = new KeyFunction( 19 );
    public static final KeyFunction KIND_20 = new KeyFunction( 20 );
    public static final KeyFunction KIND_21 = new KeyFunction( 21 );
    public static final KeyFunction KIND_22 = new KeyFunction( 22 );
    public static final KeyFunction KIND_23 = new KeyFunction( 23 );
    public static final KeyFunction KIND_24 = new KeyFunction( 24 );
    public static final KeyFunction KIND_25 = new KeyFunction( 25 );
    public static final KeyFunction KIND_26 = new KeyFunction( 26 );
    public static final KeyFunction KIND_27 = new KeyFunction( 27 );
    public static final KeyFunction KIND_28 = new KeyFunction( 28 );
    public static final KeyFunction KIND_29 = new KeyFunction( 29 );

    /**
     * Selects the branch taken by apply; any value without a case reaches the default branch.
     */
    public final int kind;

    public KeyFunction( final int kind )
    {
        super();

        this.kind = kind;
    }

    @Override
    public final Object apply( final Object object )
    {
        switch ( this.kind )
        {
            // Kinds 0 to 9, 22, 23 and 26 each read a single field, getter or entry key from the
            // cast argument.
            case 0:
                return ( ( KeyedEntry ) object ).key;
            case 1:
                return ( ( NamedEntry ) object ).name;
            case 2:
                return ( ( ModuleEntry ) object ).getId();
            case 3:
                return ( ( ModuleEntry ) object ).label;
            case 4:
                return ( ( SourceEntry ) object ).source;
            case 5:
                return ( ( ValueEntry ) object ).value;
            case 6:
                return ( ( ItemHolder ) object ).item;
            case 7:
                return ( ( MemberSignature ) object ).descriptor;
            case 8:
                return ( ( ContentWrapper ) object ).content;
            case 9:
                return ( ( ConfigNode ) object ).identifier;
            // Kinds 10, 11, 15 and 27 cast or ignore the argument and return a new empty container
            // on every call, so callers never share one instance. Kind 15 wraps its list in a
            // synchronized view.
            case 10:
                final AccessKind accessKind = ( AccessKind ) object;
                return new IdentityHashMap();
            case 11:
                final NamedType namedType = ( NamedType ) object;
                return new LinkedList();
            case 12:
                final TypeDeclaration typeDecl = ( TypeDeclaration ) object;
                TypeParameterNode cMethodTypeParam = AppUtils.findTypeParameter( typeDecl );
                // Names are tried in order: the declaration's type parameter, then its enclosing
                // node, then a call found in it, and finally the declaration's own name.
                if ( cMethodTypeParam == null )
                {
                    cMethodTypeParam = AppUtils.findEnclosing( typeDecl );
                    if ( cMethodTypeParam == null )
                    {
                        final CallExpression cMethodCallExpression = AppUtils.findCall( typeDecl );
                        return cMethodCallExpression != null ? cMethodCallExpression.getName() : typeDecl.name;
                    }
                }
                // Reached with either the type parameter or, when none was found, the enclosing
                // node.
                return cMethodTypeParam.getName();
            case 13:
                final MethodReference cMethodRef = ( MethodReference ) object;
                return  CommonUtils.createDefault ();
            case 14:
                final Variable variable = ( Variable ) ( ( ValueHolder ) object ).value;
                return variable;
            case 15:
                final AccessKind listKind = ( AccessKind ) object;
                return Collections.synchronizedList( new ArrayList() );
            // Kinds 16, 17, 18 and 20 reject a null argument with NullPointerException before
            // wrapping it together with a fixed integer.
            case 16:
                DescriptorNode descriptor = ( DescriptorNode ) object;
                return new DescriptorTask( Objects.requireNonNull( descriptor ), 12 );
            case 17:
                ParsedType typeDesc1 = ( ParsedType ) object;
                return new ParsedTypeTask ( Objects.requireNonNull( typeDesc1 ), 0 );
            case 18:
                TypeParameterInfo typeParamInfo = ( TypeParameterInfo ) object;
                return new TypeParameterTask ( Objects.requireNonNull( typeParamInfo ), 1 );
            case 19:
                // The owner and parent chain is followed without null checks, so any missing link
                // throws NullPointerException.
                final ArgSpecBase sym = ( ArgSpecBase ) object;
                final SymbolScope defaultScope = SymbolTable.DEFAULT;
                return sym.owner.parent.name;
            case 20:
                final ParsedFieldDeclaration member = ( ParsedFieldDeclaration ) object;
                final List emptyList = ParsedType.EMPTY_LIST;
                return new TypedConsumer( Objects.requireNonNull( member ), 1 );
            // Kind 21 always returns an empty string, whatever the argument.
            case 21:
                final TextSource nameSource = ( TextSource ) object;
                final String emptyName = "";
                return emptyName;
            case 22:
                return ( ( ScopedEntry ) object ).key;
            case 23:
                return ( ( Map.Entry ) object ).getKey();
            case 24:
                // Kind 24 returns the pair's first element, cast to AccessKind.
                return ( AccessKind ) ( ( Pair3 ) object ).first;
            case 25:
                ParsedFieldDeclaration fieldDecl = ( ParsedFieldDeclaration ) object;
                return new FieldState();
            case 26:
                return ( ( MemberSignature ) object ).name;
            case 27:
                return new LinkedHashSet();
            case 28:
                return ( ( DisplayValue ) object ).toString();
            // Kind 28 and every other kind not listed unbox the argument as an Integer; a null
            // argument throws NullPointerException.
            default:
                return new KeyedSlot(  ( ( Integer ) object ).intValue(), null );
        }
    }
}
