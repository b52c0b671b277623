package app.core;

import java.util.ArrayList;

/**
 * The type parameters of a declaration, in declaration order.
 */
public class TypeParameterList extends ArrayList<TypeParameterInfo> {
}
