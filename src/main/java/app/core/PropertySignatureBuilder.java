package app.core;

/**
 * Writes one property entry of the metadata: its flags and name, stored through the name mapper,
 * and the collector that the written entry is appended with.
 */
public class PropertySignatureBuilder {
    public final int flags;
    public final OperatorCollector collector;
    public final NameMapper nameMapper;
    public final String name;

    /**
     * Keeps the name as given; this constructor does not pass it through nameMapper.
     */
    public PropertySignatureBuilder(int flags, OperatorCollector collector, NameMapper nameMapper, String name) {
        this.flags = flags;
        this.collector = collector;
        this.nameMapper = nameMapper;
        this.name = name;
    }
}
