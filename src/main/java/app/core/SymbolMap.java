/*
 * Map that also exposes a key index and its values as a ValueCollection.
 */
package app.core;

import java.util.Map;

public interface SymbolMap extends KeyedContainer, Map
{
    KeyIndex keyIndex();

    @Override
    ValueCollection values();
}
