package app.core;

import java.util.List;

/**
 * The type parameters of a declaration, in declaration order, as the list they were read into
 * (an Instructions list).
 */
public interface TypeParameterList extends List {
}
