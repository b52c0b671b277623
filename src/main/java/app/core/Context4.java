package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * What the passes of a run share: the model, the options, the build context and field values, and
 * the context this one was narrowed from (null at the top).
 */
public class Context4<T> {
    /**
     * Null only at the top; root follows these links upward.
     */
    public Context4 parent;
    public Model model;
    /**
     * May be null: getReporter allows for that, and the other getters just return it.
     */
    public Options options;
    /** The session this context runs in. */
    public Session session = new NoOpSession();
    /** The app as the passes see it: its factory, options and program. */
    public AppContext app;
    /** The names that types and members are written under after renaming. */
    public NamingLens namingLens;
    public BuildContext buildContext;
    public ValueTable fieldValues;
    /** The names given to symbols, by key. */
    public Map symbolNames;
    /** The level that guarded code starts from. */
    public Coverable baseLevel;
    /**
     * narrowed copies it, so a narrowed context starts as strict as its parent.
     */
    public boolean strict;
    /** The class definitions of the program, by type. */
    public final Map<TypeRef, Edge> classDefinitions = new HashMap<>();
    /** The same definitions, with the type factory, as the access checks read them. */
    public Definitions classes = new Definitions(classDefinitions);
    /** The program that this context works on, as its definitions, type factory and config. */
    public Definitions owner = classes;
    // Makes the constant values that expressions evaluate to.
    public ValueConstantFactory constants = new ValueConstantFactory();
    /** The rewriter that the passes map references through. */
    public Rewriter rewriter;
    // Which interfaces outside code may implement; by default none, so every interface is closed.
    public ConfinedInterfaces checker = new ConfinedInterfaces();
    // The types whose library methods are modeled, as scope roots.
    public ScopeInfo scopeInfo = new ScopeInfo();
    // The descriptors types are written under (after renaming, when there was any).
    public DescriptorLookup resolver = new DescriptorLookup(null);
    // The renaming of keys: scope.resolver gives the key a renamed key was known under originally.
    public final RenameScope scope = new RenameScope();
    // The lens of the code being written: how types were renamed; null when nothing was.
    public MappingLens typeMapping;
    // The field each class's initialization is forced through (R8's init-class lens).
    public InitClassFields definitions;
    // The unit being compiled: unit.attributes is the item factory it is compiled with.
    public final Unit unit = new Unit();
    // The unit as the code-rewriting passes name it: runtime.settings is its item factory.
    public final Unit runtime = unit;
    // The program's classes as desugaring resolves the calls against them.
    public AppInfo appInfo;
    // The switches of the run that the analyses read.
    public final RunSettings settings = new RunSettings();
    // The program's classes by type (env.resolver) and by the context they were synthesized for (env.index).
    public final ProgramIndex env = new ProgramIndex(this);
    // The same index, as the missing-class checks look a type up in it.
    public final ProgramIndex registry = env;
    // Results computed once per key and kept for the run, such as the result of each inaccessible class constant.
    public final ResultCaches caches = new ResultCaches();
    // Which missing types the configuration lets pass without a warning (none by default).
    public FilterBase filter = new RejectingFilter();
    // The state the passes build up: the index of the synthesized items.
    public final State state = new State();
    // The kotlin library methods the passes recognize; made once the unit's factory is known.
    public final LibraryMethods libraryMethods = new LibraryMethods();
    // The static field whose read, directly followed by a call of observedMethods.primary, is one use.
    public Object observedField;
    public final ObservedMethods observedMethods = new ObservedMethods();

    // The profiles given to be rewritten with the program: operands.items, one OptionEntry each.
    public final ProfileState profileState = new ProfileState();

    /**
     * This context's own profile state; a narrowed context gets a fresh, empty one, not this one.
     */
    public ProfileState currentState() {
        return profileState;
    }

    public static final class ProfileState {
        public final AppOptions.ProfileEntries operands = new AppOptions.ProfileEntries();
    }

    public Context4 parent() {
        return parent;
    }

    /** The program model the passes share (a resolver once the program's liveness is known). */
    public Model model() {
        return model;
    }

    public boolean hasParent() {
        return parent != null;
    }

    /**
     * options, getOptions, getScope and getState all return this same field.
     */
    public Options options() {
        return options;
    }

    public Options getOptions() {
        return options;
    }

    /** The program model as a graph over its classes; null while the model is not one. */
    public GraphModel graph() {
        // Null unless the model is a GraphModel, including when there is no model.
        return model instanceof GraphModel ? (GraphModel) model : null;
    }

    /** Where the run's diagnostics go. */
    public Reporter getReporter() {
        // Null when no options are set, rather than throwing.
        return options == null ? null : options.reporter;
    }

    /** The options of the run, as the checks of its output read them. */
    public Options getScope() {
        return options;
    }

    public BuildContext buildContext() {
        return buildContext;
    }

    public ValueTable fieldValues() {
        return fieldValues;
    }

    public boolean isStrict() {
        return strict;
    }

    /** The outermost context: the one that this one was narrowed from, step by step. */
    /** The options of the run, with the reporter its diagnostics go to. */
    public Options getState() {
        return options;
    }

    /** The settings this context runs with. */
    public RunSettings config() {
        // config, getSettings, settings and location all give the same RunSettings object.
        return settings;
    }

    public RunSettings getSettings() {
        return settings;
    }

    public RunSettings settings() {
        return settings;
    }

    /** Where code built in this context is converted for: its run settings. */
    public RunSettings location() {
        return settings;
    }

    /** Compiles the unit with the given item factory: the library methods are made with it. */
    public void setFactory(Attributes2 factory) {
        // unit, program index and state must all name one factory, so every field is set together.
        unit.attributes = factory;
        unit.settings = factory;
        env.types = factory;
        state.types = factory;
        // A null factory throws in init, after the fields above are already set; each call
        // replaces the handler with methods from the new factory.
        libraryMethods.init(factory);
    }

    /** The item factory the unit is compiled with; null until setFactory. */
    public Attributes2 factory() {
        return unit.attributes;
    }

    public Context4 root() {
        // Ends at the first context without a parent; a top context is its own root.
        Context4 context = this;
        while (context.parent != null) {
            context = context.parent;
        }
        return context;
    }

    /** A context narrowed from this one: it shares everything with it and names it as parent. */
    public Context4 narrowed() {
        // Fields are copied by reference, so the new context shares options, model and the rest;
        // reassigning a field later in either one is not seen by the other.
        Context4 context = new Context4();
        context.parent = this;
        context.session = session;
        context.model = model;
        context.options = options;
        context.app = app;
        context.namingLens = namingLens;
        context.buildContext = buildContext;
        context.fieldValues = fieldValues;
        context.symbolNames = symbolNames;
        context.baseLevel = baseLevel;
        context.strict = strict;
        context.rewriter = rewriter;
        context.checker = checker;
        context.scopeInfo = scopeInfo;
        context.resolver = resolver;
        context.filter = filter;
        context.observedField = observedField;
        // classDefinitions is final, so entries are copied into the new context's own map;
        // definitions added later to either are not seen by the other.
        context.classDefinitions.putAll(classDefinitions);
        // unit is final in the new context, so its two factory fields are copied one by one.
        context.unit.attributes = unit.attributes;
        context.unit.settings = unit.settings;
        // The handler is shared rather than rebuilt through init.
        context.libraryMethods.handler = libraryMethods.handler;
        // settings is final, so each switch is copied; the new context keeps its own registry and
        // diagnostics objects.
        context.settings.enabled = settings.enabled;
        context.settings.graph = settings.graph;
        context.settings.typeKey = settings.typeKey;
        context.settings.minApiLevel = settings.minApiLevel;
        context.settings.classFiles = settings.classFiles;
        context.settings.diagnostics.recordReasons = settings.diagnostics.recordReasons;
        // Emulated-interface entries are copied into a new map, not shared.
        context.settings.properties.registry.entries.putAll(settings.properties.registry.entries);
        // The new classes wraps the new context's own copy of classDefinitions; only its types
        // factory is carried over.
        context.classes.types = classes.types;
        context.env.types = env.types;
        context.state.types = state.types;
        // Fields not copied above, such as typeMapping, appInfo, constants, scope, caches,
        // observedMethods and profileState, start fresh in the narrowed context.
        return context;
    }

    /** The definition of the class of that type, or null when the program has none. */
    public Edge lookup(AccessKind type) {
        // A miss gives null; no supertype or other lookup is tried.
        return classDefinitions.get(type);
    }

    /**
     * The definition of type as code of the class from sees it; the program holds one definition
     * per type, so it is the one lookup gives, whoever asks.
     */
    public Edge resolve(Exprs from, AccessKind type) {
        return lookup(type);
    }

    /** The program class of type, or null when the type has none. */
    public Exprs exprsFor(AccessKind type) {
        return Exprs.from(lookup(type));
    }

    public Edge classInfo(AccessKind type) {
        return lookup(type);
    }

    public Edge edgeFor(AccessKind type) {
        return lookup(type);
    }

    public Edge lookupEdge(TypeRef type) {
        // The same map as lookup, here keyed by TypeRef.
        return classDefinitions.get(type);
    }

    /**
     * Whether sub is sup or one of its subtypes: the supertype and interfaces of each definition
     * are followed; types without a definition end the search there.
     */
    public TypeRelation subtype(AccessKind sub, AccessKind sup) {
        // Breadth-first over supertypes and interfaces; seen stops a type reached by two paths, or
        // through a cycle in the definitions, from being walked again.
        java.util.ArrayDeque<AccessKind> pending = new java.util.ArrayDeque<>();
        java.util.Set<AccessKind> seen = new java.util.HashSet<>();
        pending.add(sub);
        while (!pending.isEmpty()) {
            AccessKind current = pending.poll();
            // Tested before seen, so sub equal to sup holds at once; sub must not be null, since
            // equals is called on it.
            if (current == sup || current.equals(sup)) {
                return TypeRelation.HOLDS;
            }
            if (!seen.add(current)) {
                continue;
            }
            Edge definition = lookup(current);
            if (definition == null) {
                continue;
            }
            if (definition.superKind != null) {
                pending.add(definition.superKind);
            }
            for (AccessKind item : definition.interfaces.items) {
                pending.add(item);
            }
        }
        // Also FAILS when a chain reaches a type with no definition before sup, so a type outside
        // the program reads as not a subtype.
        return TypeRelation.FAILS;
    }

    /** The unit being compiled. */
    public static final class Unit {
        /**
         * Null until setFactory; factory() reads it.
         */
        public Attributes2 attributes;
        // The same factory, as the passes that look up well-known types and methods name it.
        public Attributes2 settings;
    }

    /** The switches of a run: whether the extra analyses run, their graph, and the key of a fixed slot type. */
    public static final class RunSettings {
        public boolean enabled;
        public Graph graph;
        // The key TypeTable.resolveType maps to the type a slot is given when the settings fix it.
        public Object typeKey;
        /** The scopes being visited while the settings are in force. */
        public final Registry registry = new Registry();
        /** The library properties the run was given. */
        public final LibraryProperties properties = new LibraryProperties();
        /** What the analyses record besides their results. */
        public final Diagnostics diagnostics = new Diagnostics();

        public boolean isEnabled() {
            return enabled;
        }

        /** The API level the dex output must run on. */
        public int minApiLevel;
        /** Whether the output is class files, which keep every instruction as it stands. */
        public boolean classFiles;

        /** Whether the output keeps invokedynamic: class files, or dex from API level O on. */
        public boolean isSet() {
            // Class-file output always keeps it; dex keeps it only from KEY_O's API level on.
            return classFiles || has(ConfigKey.KEY_O);
        }

        /** Whether the output's API level has what came with level; what never came (null) it has not. */
        public boolean has(ConfigKey level) {
            // Example: with minApiLevel 21, a level whose apiLevel is 26 is not had and one of 21
            // is; class files have every non-null level.
            return level != null && (classFiles || minApiLevel >= level.apiLevel);
        }
    }

    /** What the analyses of a run record: recordReasons keeps the reasons a value escapes. */
    public static final class Diagnostics {
        public boolean recordReasons;
    }

    /** The state the passes of a run share. */
    public static final class State {
        /** The synthesized items of the program. */
        public final ApiIndex apiIndex = new ApiIndex();
        /** The item factory of the run; set with the context's factory. */
        public Attributes2 types;
    }

    /**
     * The null checks of kotlin.jvm.internal.Intrinsics: handler.first and second check an
     * expression's value, third and fourth a parameter; null until the factory is given.
     */
    public static final class LibraryMethods {
        /**
         * Null until init; a narrowed context shares its parent's handler.
         */
        public Handler2 handler;

        public void init(Attributes2 factory) {
            AccessKind intrinsics = factory.createType("Lkotlin/jvm/internal/Intrinsics;");
            // All four checks share one proto: void, taking an Object and a String.
            AccessProto check = factory.createProto(factory.voidType, factory.objectType, factory.stringType);
            // Handler2 takes them in this order: the two expression checks, then the two parameter
            // checks.
            handler = new Handler2(factory.createMethod(intrinsics, check, "checkExpressionValueIsNotNull"),
                    factory.createMethod(intrinsics, check, "checkNotNullExpressionValue"),
                    factory.createMethod(intrinsics, check, "checkParameterIsNotNull"),
                    factory.createMethod(intrinsics, check, "checkNotNullParameter"));
        }
    }

    /** The methods a read of the observed field is paired with. */
    public static final class ObservedMethods {
        public AccessCall primary;
    }

    /** The library properties of a run: the interfaces it emulates. */
    public static final class LibraryProperties {
        public final EmulatedInterfaces registry = new EmulatedInterfaces();
    }

    /** The emulated interfaces, each type with its options. */
    public static final class EmulatedInterfaces {
        /**
         * Insertion-ordered; a raw map, so neither keys nor options are type-checked.
         */
        public final Map entries = new java.util.LinkedHashMap();
    }

    /** The renaming of keys, as lookups of original keys read it. */
    public static final class RenameScope {
        public final KeyResolver resolver = new KeyResolver();
        /** The program class whose code the scope covers: expressions made in it take its call context. */
        public Exprs owner;
    }

    /** The program's classes by type and by the context type they were synthesized for. */
    /** Results kept per key for the run; a map may be filled from several threads. */
    public static final class ResultCaches {
        /**
         * A concurrent map, so passes on several threads can fill it without outside locking.
         */
        public final java.util.concurrent.ConcurrentHashMap<AccessKind, CachedResult> results = new java.util.concurrent.ConcurrentHashMap<>();
    }

    public static final class ProgramIndex {
        public final Context4 context;
        /**
         * index and resolver are this very object, so all three names reach one index.
         */
        public final ProgramIndex index = this;
        public final ProgramIndex resolver = this;
        /** The factory the program's types are made with; set with the context's factory. */
        public Attributes2 types;

        public ProgramIndex(Context4 context) {
            this.context = context;
        }

        /** The definition of type in the given context; null when the type does not resolve there. */
        public Edge find(Context4 context, AccessKind type) {
            // The context passed in is asked, not this index's own context.
            return context.lookup(type);
        }

        /** The definition of the class of type; null when the program has none. */
        public Edge findEntry(AccessKind type) {
            return context.lookup(type);
        }

        /** The program class of type; null when the program has none. */
        public Exprs find(AccessKind type) {
            return Exprs.from(context.lookup(type));
        }

        /**
         * The synthesized program classes, as lists keyed by each context type they were made for;
         * empty when the model records no synthesized classes.
         */
        public Map groupByKey(Context4 context) {
            // A LinkedHashMap keeps the context types in the order they are first met.
            Map result = new java.util.LinkedHashMap();
            // No graph model, or one without a region, gives an empty map rather than null.
            if (!(context.model instanceof GraphModel) || ((GraphModel) context.model).region == null) {
                return result;
            }
            Region region = ((GraphModel) context.model).region;
            for (Object entry : region.contexts.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                Exprs synthetic = Exprs.from(context.lookup((AccessKind) e.getKey()));
                // A synthesized type with no definition is left out of every list.
                if (synthetic == null) {
                    continue;
                }
                // One synthesized class may be listed under several context types.
                for (Object contextType : (java.util.List) e.getValue()) {
                    ((java.util.List) result.computeIfAbsent(contextType, k -> new java.util.ArrayList())).add(synthetic);
                }
            }
            return result;
        }
    }
}
