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

    /** The factory again, under the name the marker-interface lines read it by. */
    public final Attributes2 types;

    public SyntheticItems(Attributes2 factory) {
        this.factory = factory;
        // The same object as factory, so a null factory leaves both null.
        this.types = factory;
    }

    /** The classpath classes made so far, one per type they were made for. */
    public final Map<Object, EdgeClasspath> classpathClasses = new ConcurrentHashMap<>();

    /**
     * The classpath interface made for the context's type (the marker interface of an emulated
     * interface), made on first use: a public abstract synthetic interface extending superType,
     * named after that type. Op.DEFAULT and Flag.NONE make it as it is; another flag's state, an
     * Integer, adds access flags.
     */
    public EdgeClasspath create(AccessKind superType, Op op, Flag flag, UniqueContext context, ActionContext appView) {
        // Keyed by context.method, not the context: two contexts for the same method share one
        // interface.
        return classpathClasses.computeIfAbsent(context.method, type -> {
            // Falls back to the app's factory when none was given at construction.
            Attributes2 items = factory != null ? factory : appView.app.factory;
            // Any key that is not an AccessKind is named from one fixed placeholder, so all such
            // keys get the same type name.
            String descriptor = type instanceof AccessKind ? ((AccessKind) type).getDescriptor() : "Lsynthetic;";
            EdgeClasspath made = new EdgeClasspath();
            // "Lp/A;" becomes "Lp/A$-EL;".
            made.type = items.createType(descriptor.substring(0, descriptor.length() - 1) + "$-EL;");
            made.kind = made.type;
            made.key = made.type;
            made.superKind = superType;
            made.isInterface = true;
            made.notProgramClass = true;
            // JVM access bits for public, interface, abstract and synthetic.
            int access = 0x0001 | 0x0200 | 0x0400 | 0x1000;
            // Only an Integer state adds bits.
            if (flag != null && flag.state instanceof Integer) {
                access |= (Integer) flag.state;
            }
            made.access = AccessFlags.of(access, false);
            return made;
        });
    }

    /**
     * The class of the given kind made for the context, made on first use: an Object subclass
     * whose code loads the rewritten call's arguments through args.
     */
    public Exprs invoke(Opcode kind, UniqueContext context, ActionContext appView, ArgLoader args) {
        // One class per context; a later call gets the class made first, together with the args it
        // was made with.
        return classes.computeIfAbsent(context, c -> {
            // factory must be non-null here; unlike create and synthesize, this method has no
            // fallback.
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
        // Dots become slashes, so a.b.C turns into a/b/C.
        String holderName = context.appendTo(new StringBuilder()).toString().replace('.', '/');
        // Keyed by holder name and kind, so a later call for the same place and kind returns the
        // first binding and its helper.
        return methods.computeIfAbsent(holderName + "$" + kind, name -> {
            // The class name takes helper.kind, while the map key takes the kind argument.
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
        // "Lp/A;" with positionId 2 gives the descriptor "Lp/A$$ExternalSynthetic2;"; a method
        // that is not an AccessCall uses the placeholder holder.
        return holder.substring(0, holder.length() - 1) + "$$ExternalSynthetic" + context.positionId + ";";
    }
}
