/*
 * Defers building a section until get() is called, then passes the source's key, its provider's
 * locator and the cacheable flag to SectionFactory.createSimple.
 */
package app.core;

import java.util.function.Supplier;

public final class DeferredLookup implements Supplier {
	public final boolean cacheable;
	public final ValueSource4 source;

	@Override
	public final Object get() {
		ValueSource4 source = this.source;
		boolean cacheable = this.cacheable;
		// The provider is cast to Provider5, so any other provider type fails here with a
		// ClassCastException.
		return SectionFactory.createSimple(source.key, ((Provider5)source.provider).getLocator(), cacheable);
	}

	public DeferredLookup(ValueSource4 source, boolean cacheable) {
		this.source = source;
		this.cacheable = cacheable;
	}
}
