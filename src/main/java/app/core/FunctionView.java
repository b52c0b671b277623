/*
 * Function that is also a Mapper, redeclaring equals from Object.
 */
package app.core;

import java.util.function.Function;

public interface FunctionView extends Function, Mapper {
   @Override
   boolean equals(Object other);
}
