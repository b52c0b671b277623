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

    private String syntheticName(UniqueContext context) {
        String holder = context.method instanceof AccessCall
                ? ((AccessCall) context.method).holderType().getDescriptor()
                : "Lsynthetic;";
        return holder.substring(0, holder.length() - 1) + "$$ExternalSynthetic" + context.positionId + ";";
    }
}
