/*
 * Adapter for String-to-ConfigValue maps; keeps nothing from its context argument.
 */
package app.core;

import java.util.Map;

class StringMapAdapter extends TypeAdapter2<Map<String, ConfigValue>> {
    public StringMapAdapter(TypeContext context) {
    }
}
