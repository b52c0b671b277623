package app.core;

/**
 * Builder of a Binding (Binding.builder()/newBuilder()): callers set the fields they know and
 * build() hands them to a new binding.
 */
public class ConfigBuilder2 {
    public AccessCall call;
    public Empties flags;
    public Object origin;
    public Owner owner;
    public OwnerGroup ownerGroup;
    public Product chain;
    public Object tag;
    public Object location;
    public AccessCall node;
    public Object adapter;
    public Object leftValue;
    public Object decoder;
    public SingletonOption option;

    /**
     * Only call, flags, owner group, owner, origin, tag and location are copied; the other fields
     * do not reach the binding.
     */
    public Binding build() {
        Binding binding = new Binding();
        // node stands in when call is unset; if both are null the binding's call is null.
        binding.call = call != null ? call : node;
        binding.flags = flags;
        binding.ownerGroup = ownerGroup;
        binding.owner = owner;
        binding.origin = origin;
        binding.tag = tag;
        binding.location = location;
        return binding;
    }
}
