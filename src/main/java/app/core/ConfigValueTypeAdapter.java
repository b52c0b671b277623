package app.core;

import java.io.IOException;

/** Reads any JSON value as a config value tree and writes such a tree back; JSON null is null. */
public class ConfigValueTypeAdapter extends TypeAdapter<ConfigValue> {
    @Override
    public ConfigValue read(ReadBuffer in) throws IOException {
        // All parsing is left to JsonParser; this adapter adds no checks.
        return JsonParser.parse(in);
    }

    @Override
    public void write(JsonWriter out, ConfigValue value) throws IOException {
        JsonMap.write(out, value);
    }
}
