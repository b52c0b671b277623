/*
 * Holder that keeps the given Set reference as its values.
 */
package app.core;

import java.util.Set;

public final class ValueSet2 {
   public final Set values;


	public ValueSet2(Set values) {
		this.values = values;
	}

}
