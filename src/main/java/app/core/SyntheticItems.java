package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The classes synthesized while the program is processed: one per place (unique context) that
 * asked for one, named after the class of the method it was made for.
 */
public class SyntheticItems {
    public final Attributes2 factory;
    public final Map<UniqueContext, Exprs> classes = new ConcurrentHashMap<>();

    public SyntheticItems(Attributes2 factory) {
        this.factory = factory;
    }

    /**
     * The class of the given kind made for the context, made on first use: an Object subclass
     * whose code loads the rewritten call's arguments through args.
     */
    public Exprs invoke(Opcode kind, UniqueContext context, ActionContext appView, ArgLoader args) {
        return classes.computeIfAbsent(context, c -> {
            Exprs made = new Exprs(factory.createType(syntheticName(c)), null, Origin.UNKNOWN, null, factory.objectType,
                    null, null, null, null, null, null, null, null, null, new Entry[0], new Entry[0], null, false, null);
            made.result = args;
            return made;
        });
    }

    /** The helper methods synthesized so far, by the name of the class made for them. */
    public final Map<String, Binding> methods = new ConcurrentHashMap<>();

    /**
     * The helper method made for the place given, made on first use: a public static synthetic
     * method of a class named after that place, whose definition is the helper it runs.
     */
    public Binding synthesize(SyntheticKind kind, InnerClassName context, Context4 module, NodeRewriteHelper helper) {
        Attributes2 types = factory != null ? factory : module.owner.types;
        String holderName = context.appendTo(new StringBuilder()).toString().replace('.', '/');
        return methods.computeIfAbsent(holderName + "$" + kind, name -> {
            AccessKind holder = types.createType("L" + holderName + "$$ExternalSynthetic" + helper.kind + ";");
            AccessCall method = types.createMethod(holder, helper.proto, helper.name());
            Binding binding = new Binding();
            binding.target = new BindingTarget();
            binding.target.method = method;
            binding.target.access = SYNTHETIC_STATIC_ACCESS;
            binding.access = SYNTHETIC_STATIC_ACCESS;
            binding.reference = method;
            binding.definition = helper;
            binding.origin = context;
            return binding;
        });
    }

    /** public static synthetic. */
    private static final int SYNTHETIC_STATIC_ACCESS = 0x0001 | 0x0008 | 0x1000;

    private String syntheticName(UniqueContext context) {
        String holder = context.method instanceof AccessCall
                ? ((AccessCall) context.method).holderType().getDescriptor()
                : "Lsynthetic;";
        return holder.substring(0, holder.length() - 1) + "$$ExternalSynthetic" + context.positionId + ";";
    }
}
