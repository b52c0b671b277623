/*
 * Drives compilation of a set of sources through numbered phases 1 to 9. Sources are queued by
 * addSource and moved into the name-keyed sources map by flushPendingSources, which also sets the
 * unit back to phase 1. For each phase, compileToPhase runs the operations stored in
 * phaseOperations for that phase, then the ones deferred to it, then a closing ActionRunner step.
 * The constructor fills those queues in a fixed order, reads global transform names from service
 * files on the class loader, and appends the configured customizers last. Errors gathered in
 * errorCollector are raised once compileToPhase has run its phases.
 */
package app.core;

import groovy.lang.GroovyClassLoader;
import groovy.lang.Tuple3;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.security.AccessController;
import java.security.CodeSource;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Queue;
import java.util.Set;

public class CompilationUnit extends CompilerContext implements DispatchTarget {
    /**
     * Keyed by source name in insertion order; a later source with the same name replaces the
     * earlier entry at flush time.
     */
    public Map<String, Interpreter> sources = new LinkedHashMap();
    /**
     * Added sources not yet in the map; compileToPhase starts again from phase 1 whenever this is
     * non-empty at a flush point.
     */
    public Queue<Interpreter> pendingSources;
    public List<NamedBytes> operations;
    /**
     * Indexed directly by phase number; slot 0 exists but checkPhase rejects 0, so nothing is
     * registered there. Each deque runs front to back.
     */
    public Deque<PhaseOperation>[] phaseOperations;
    /**
     * Operations deferred to a phase; moveDeferredOperations moves them into phaseOperations, and
     * those of the running phase are run one by one in compileToPhase.
     */
    public Deque<PhaseOperation>[] deferredOperations;
    public ClassNodeResolver classNodeResolver;
    public TransformLoader astTransformLoader;
    public final SourceOperation parseOperation;
    public final ClassOperation conversionOperation;
    public AstFactory context;
    public ClassGenerator classGenerator;
    public UnitState state;
    public boolean debug;

    @Override
    public void setConfig(Unit config) {
        // A null config fails here, before debug is read from it.
        Objects.requireNonNull(config);
        this.config = config;
        this.debug = config.debug;
    }

    /**
     * Gives the source a class loader (the unit's own, or one built in a privileged action when
     * the unit has none) and queues it. If a pending source already has the same name, that one is
     * returned and the argument is dropped. Only the pending queue is searched, so a name already
     * flushed into sources is queued again and replaces the old entry at the next flush.
     */
    public Interpreter addSource(Interpreter source) {
        String name = source.name;
        GroovyClassLoader loader = this.classLoader != null ? this.classLoader : (GroovyClassLoader) AccessController.doPrivileged(new LoaderAction(source, 1));

        source.classLoader = loader;
        Iterator<Interpreter> pending = this.pendingSources.iterator();

        Interpreter su;
        do {
            if (!pending.hasNext()) {
                this.pendingSources.add(source);
                return source;
            }

            su = pending.next();
        } while (!name.equals(su.name));

        return su;
    }

    /**
     * Adds a SourceUnit to the compiler using its source as text as input
     */
    public Interpreter addSourceText(String sourceName, String scriptText) {
        return this.addSource(new Interpreter(sourceName, scriptText, this.config, this.classLoader, this.errorCollector));
    }

    /**
     * Adds a Source Unit to the compiler using its source in a URL as input.
     */
    public Interpreter addSourceUrl(URL source) {
        Unit configuration = this.config;
        GroovyClassLoader loader = this.classLoader;
        ErrorCollector collector = this.errorCollector;
        // The URL's external form becomes the source name, which is the key used for duplicate
        // checks and for the sources map.
        String sourceName = source.toExternalForm();
        UrlSource input = new UrlSource(source, configuration);
        return this.addSource(new Interpreter(sourceName, input, configuration, loader, collector));
    }

    /**
     * Always starts over at phase 1, and a request above 9 stops after phase 9. Example:
     * compileToPhase(4) runs phases 1 to 4 and ends once setPhase moves past 4; if any step queued
     * new sources, the flush sends the unit back to phase 1 and phases 1 to 4 run again for all
     * sources.
     */
    public void compileToPhase(int phase) {
        this.setPhase(1);
        int FINISH_PHASE = Math.min(phase, 9);

        while (FINISH_PHASE >= this.phase && this.phase <= 9) {
            // In phase 4 the parse operation runs ahead of the phase queue; if it queued sources,
            // the flush resets to phase 1 and continue restarts before the rest of phase 4 runs.
            if (this.phase == 4) {
                this.parseOperation.doPhaseOperation(this);
                if (this.flushPendingSources()) {
                    continue;
                }
            }

            if (this.phase == 3) {
                // A missing or false option gives a sequential run; a parallel stream is used only
                // with the option set and at least two sources.
                Boolean parallelParse = (Boolean) this.config.getOptions().get("parallelParse");
                boolean isParallel = parallelParse != null && parallelParse.booleanValue();
                Collection<Interpreter> values = this.sources.values();
                (isParallel && values.size() >= 2 ? values.parallelStream() : values.stream()).forEach(SourceTasks.RUN);
            }

            // Operations run in the order they were registered.
            for (PhaseOperation compileOperation : this.phaseOperations[this.phase]) {
                compileOperation.doPhaseOperation(this);
            }

            int currentPhase = this.phase;
            // Operations deferred to other phases go to the end of those phases' queues, so they
            // run when that phase comes round.
            this.moveDeferredOperations(currentPhase);

            // Each deferred operation of this phase is taken off the front, appended to the phase
            // queue so a restart runs it again with the rest, and run at once. It may defer more
            // work, so deferred queues are moved again after each one and the loop repeats until
            // this phase's deferred queue is empty.
            for (Deque<PhaseOperation> deferredPhaseOperations = this.deferredOperations[currentPhase]; !deferredPhaseOperations.isEmpty(); deferredPhaseOperations = this.deferredOperations[currentPhase]) {
                PhaseOperation operation = deferredPhaseOperations.removeFirst();
                this.phaseOperations[currentPhase].add(operation);
                operation.doPhaseOperation(this);
                this.moveDeferredOperations(currentPhase);
            }

            Optional.ofNullable(null).ifPresent(new UnitCallback(this, 26));
            this.markFailed();
            new ActionRunner(this, 1).doPhaseOperation(this);
            // Picks up sources queued during this phase; a true result restarts from phase 1
            // instead of advancing.
            if (this.flushPendingSources()) {
                continue;
            }

            this.setPhase(this.phase + 1);

            // Once phase 6 is done, each analyzer's nodes are put in order before phase 7 runs.
            if (this.phase == 7) {
                for (ClassAnalyzer analyzer : this.classGenerator.analyzers) {
                    // Analyzers with no ordered nodes and no context entries are left as they are.
                    if (analyzer.ordered.isEmpty() && analyzer.context.entries.isEmpty()) {
                        continue;
                    }

                    LinkedList<ExprType> sorted = new LinkedList<>();
                    List<ExprType> ns = analyzer.getNodes();
                    int i = 1;

                    // each round takes the nodes whose ancestor at the current depth is missing or not blocking
                    while (!ns.isEmpty()) {
                        Iterator<ExprType> es = ns.iterator();

                        while (es.hasNext()) {
                            ExprType c = es.next();
                            ExprType e = c;

                            // Example: a node c whose outer p is blocking, with p's outer null, is
                            // skipped in round 1 (e is p) and taken in round 2 (e is null); a node
                            // whose outer is null or not blocking is taken in round 1. Nodes are
                            // appended in round order.
                            for (int depth = 0; e != null && depth < i; ++depth) {
                                e = e.getOuter();
                            }

                            if (e != null && e.isBlocking()) {
                                continue;
                            }

                            sorted.add(c);
                            es.remove();
                        }

                        ++i;
                    }

                    // The analyzer's previous order is replaced by the one built here.
                    analyzer.ordered = sorted;
                }
            }
        }

        // Errors collected in any phase are raised here, after the loop ends.
        this.errorCollector.failIfErrors();
    }

    /**
     * Moves every pending source into sources, replacing entries of the same name, and sets the
     * phase back to 1 if any moved. The returned flag tells compileToPhase to restart.
     */
    public boolean flushPendingSources() {
        boolean dirty = !this.pendingSources.isEmpty();

        while (!this.pendingSources.isEmpty()) {
            Interpreter source = this.pendingSources.remove();
            String name = source.name;
            this.sources.put(name, source);
        }

        if (dirty) {
            this.setPhase(1);
        }

        return dirty;
    }

    public GroovyClassLoader getClassLoader() {
        // Uses context.primaryType when it is non-null, and asks LoaderSupplier only otherwise.
        return (GroovyClassLoader) Optional.ofNullable((GroovyClassLoader) this.context.primaryType).orElseGet(new LoaderSupplier(this, 3));
    }

    /**
     * Returns the nodes in ascending order of their index value, leaving out nodes whose value is
     * -1, and consumes the array by setting each picked slot to -1. Ties go to the lower position
     * because the comparison is strict. Example: index {2, -1, 0} with nodes {a, b, c} gives [c,
     * a] and leaves index all -1. It takes about n squared steps, and index must be at least as
     * long as nodes.
     */
    public static List<ExprType> sortByIndex(final int[] index, final List<ExprType> nodes) {
        int n = nodes.size();
        List<ExprType> result = new ArrayList(n);

        for (int i = 0; i < n; ++i) {
            int min = -1;

            int minval;
            for (minval = 0; minval < n; ++minval) {
                int nmin = index[minval];
                if (nmin != -1 && (min == -1 || nmin < index[min])) {
                    min = minval;
                }
            }

            if (min == -1) {
                return result;
            }

            result.add(nodes.get(min));
            index[min] = -1;
        }

        return result;
    }

    /**
     * A leaf counts as depth 1 and each level adds one. Example: a node whose children are a leaf
     * and a node with one leaf child gets max(2, 3) = 3. The recursion goes as deep as the tree.
     */
    public static int depthOf(final ExprType node) {
        int maxChildDepth = 1;
        ExprType[] children = node.getChildren();

        for (ExprType ct : children) {
            int childDepth = depthOf(ct);
            maxChildDepth = Math.max(maxChildDepth, childDepth + 1);
        }

        return maxChildDepth;
    }

    public static void checkPhase(int phase) {
        // Valid phases are 1 to 9, matching the ten-slot operation arrays.
        if (phase < 1 || phase > 9) {
            throw new IllegalArgumentException(TextJoiner.join("phase ", phase, " is unknown"));
        }
    }

    public void addPhaseOperation(ClassOperation operation, int phase) {
        checkPhase(phase);
        this.phaseOperations[phase].add(operation);
    }

    public void addSourceOperation(SourceOperation operation, int phase) {
        checkPhase(phase);
        this.phaseOperations[phase].add(operation);
    }

    /**
     * Moves the deferred operations of every phase except currentPhase to the end of that phase's
     * queue and empties the deferred queue. The current phase's deferred operations are left for
     * compileToPhase to run one at a time.
     */
    public final void moveDeferredOperations(final int currentPhase) {
        for (int i = 1; i <= 9; ++i) {
            if (i != currentPhase && !this.deferredOperations[i].isEmpty()) {
                this.phaseOperations[i].addAll(this.deferredOperations[i]);
                this.deferredOperations[i].clear();
            }
        }

    }

    public static void prefixBugText(final CompilationUnit $this, final TransformException error, final Interpreter source) {
        // Gives "exception in phase '<phase name>' in source unit '<name>' " followed by the old
        // bug text, with "?" as the name when source is null.
        error.setBugText(TextBuilders.newBuilderWithString("exception in phase '").append($this.getPhaseName()).append("' in source unit '").append(source != null ? source.name : "?").append("' ").append(error.getBugText()).toString());
    }

    public CompilationUnit(final Unit config, final CodeSource source, final GroovyClassLoader loader) {
        super(config, loader, null);
        this.pendingSources = new LinkedList();
        this.operations = new ArrayList();
        // Size 10 so a phase number 1 to 9 indexes the arrays directly.
        this.phaseOperations = new Deque[10];
        this.deferredOperations = new Deque[10];

        for (int i = 0; i < 10; ++i) {
            this.phaseOperations[i] = new LinkedList();
            this.deferredOperations[i] = new LinkedList();
        }

        this.classNodeResolver = new ClassNodeResolver();
        this.loader = this.classNodeResolver;
        this.astTransformLoader = new TransformLoader(this);
        new HashSet();
        this.parseOperation = new ActionRunner(this, 0);
        this.conversionOperation = new ClassWriterPhase(this);
        this.context = new AstFactory(this, null);
        this.classGenerator = new ClassGenerator(this.classLoader, source, this.config);
        // Within a phase, registration order is run order, so the order of these calls sets the
        // order of the built-in steps.
        this.addSourceOperation(Interpreter::parse, 2);
        this.addSourceOperation(new SourceConverter(this), 3);
        this.addPhaseOperation(new ConversionHook(this), 3);
        this.addSourceOperation(this.parseOperation, 4);
        this.addPhaseOperation(DefaultCallHandler.INSTANCE, 4);
        this.addPhaseOperation(new CallDispatcher(this, 0), 4);
        this.addPhaseOperation(ResolveOperation.INSTANCE, 4);
        this.addPhaseOperation(new AnalysisOperation(this, 0), 5);
        this.addSourceOperation(new ClassNameChecker(this), 5);
        this.addPhaseOperation(this.conversionOperation, 7);
        final OutputOperation operation = new OutputOperation(this);
        // addFirst puts the output operation ahead of everything in phase 8, including operations
        // added to that phase later.
        this.phaseOperations[8].addFirst(operation);
        this.addPhaseOperation(BuiltinOperations.EARLY, 4);
        final Tuple3<String, String, String> coordinates = TransformRegistry.COORDINATES;
        final AstFactory context = this.context;
        final CompilationUnit unit = (CompilationUnit) context.fallbackType;
        final URLClassLoader cl = unit.getClassLoader();
        // Maps each transform class name to the first URL that listed it, kept in the order found.
        LinkedHashMap globalTransforms = new LinkedHashMap();

        try {
            // Each service file found by the class loader is read as UTF-8, one class name per
            // line.
            final Enumeration<URL> resources = cl.getResources("META-INF/services/org.codehaus.groovy.transform.ASTTransformation");

            while (resources.hasMoreElements()) {
                final URL url = resources.nextElement();

                try (BufferedReader reader = new BufferedReader(new InputStreamReader(AppUtils.openUncachedStream(url), StandardCharsets.UTF_8))) {
                    String line1;
                    try {
                        line1 = reader.readLine();
                    } catch (IOException readError) {
                        // A failed first read records an error and moves on to the next file.
                        unit.errorCollector.addError(new TextMessage("IOException reading the service definition at " + url.toExternalForm() + " because of exception " + readError.toString(), null));
                        continue;
                    }

                    Set<String> excludedNames = unit.config.getExcludedTransforms();
                    if (excludedNames == null) {
                        excludedNames = Collections.emptySet();
                    }

                    while (line1 != null) {
                        // Lines starting with '#', empty lines and excluded names are skipped.
                        // Lines are not trimmed, so a line with spaces is used as written.
                        if (!line1.startsWith("#") && line1.length() > 0 && !excludedNames.contains(line1)) {
                            // For a duplicate name the first URL is kept. A warning is given only
                            // when the new URL's URI differs, and a URL that cannot become a URI
                            // gives its own warning.
                            if (globalTransforms.containsKey(line1)) {
                                try {
                                    if (!(url.toURI().equals(((URL) globalTransforms.get(line1)).toURI()))) {
                                        unit.errorCollector.addWarning(2, "The global transform for class " + line1 + " is defined in both " + ((URL) globalTransforms.get(line1)).toExternalForm() + " and " + url.toExternalForm() + " - the former definition will be used and the latter ignored.", null, null);
                                    }
                                } catch (URISyntaxException uriError) {
                                    unit.errorCollector.addWarning(2, "Failed to parse URL as URI because of exception " + uriError.toString(), null, null);
                                }
                            } else {
                                globalTransforms.put(line1, url);
                            }
                        }

                        try {
                            line1 = reader.readLine();
                        } catch (IOException readError) {
                            // A read error partway through records an error and stops this file;
                            // names already read from it stay.
                            unit.errorCollector.addError(new TextMessage("IOException reading the service definition at " + url.toExternalForm() + " because of exception " + readError.toString(), null));
                            break;
                        }
                    }
                }
            }
        } catch (IOException loadError) {
            // A failure to list the service files records one error, and construction goes on with
            // whatever was gathered.
            unit.errorCollector.addError(new TextMessage(TextBuilders.newBuilderWithString("IO Exception attempting to load global transforms:").append(loadError.getMessage()).toString(), null));
        }

        // Every gathered name is added to the context's registry set before the map goes to
        // TransformRegistry.
        for (Object transform : globalTransforms.entrySet()) {
            Map.Entry entry = (Map.Entry) transform;
            ((Set) context.registry).add((String) entry.getKey());
        }

        TransformRegistry.addGlobalTransforms((CompilationUnit) context.fallbackType, (Map) globalTransforms, true);
        this.addPhaseOperation(new CallbackDispatcher(this, 1), 4);
        Category[] categories = Category.values();

        // Every category except INITIALIZATION, PARSING and CONVERSION gets a ForwardingCaller at
        // its own phase number.
        for (Category category11 : categories) {
            switch (category11) {
                case INITIALIZATION:
                case PARSING:
                case CONVERSION:
                    break;
                default:
                    this.addPhaseOperation(new ForwardingCaller(category11, context), category11.getPhaseNumber());
            }
        }

        this.addPhaseOperation(CheckOperation.INSTANCE, 4);
        this.addPhaseOperation(new ClassCompleter(this), 5);
        this.addPhaseOperation(BuiltinOperations.LATE, 6);
        this.addPhaseOperation(new CallbackDispatcher(this, 0), 6);

        // Customizers are added after the built-in operations of their phase, so they run after
        // them. BindableCustomizer customizers are attached to this unit before being registered.
        for (AbstractHolder node : this.config.getCustomizers()) {
            if (node instanceof BindableCustomizer) {
                ((BindableCustomizer) node).attach(this);
            }

            // The phase comes from the customizer's parent; a number outside 1 to 9 makes
            // checkPhase throw and aborts construction.
            this.addPhaseOperation(node, node.parent.getPhaseNumber());
        }
    }

    public CompilationUnit() {
        // Delegates with a null config, code source and class loader.
        this((Unit) null, (CodeSource) null, (GroovyClassLoader) null);
    }

    /** Marks the current phase as done, so the next round of compileToPhase moves past it. */
    public void markFailed() {
        this.phaseComplete = true;
    }

    /** The loader of the AST transformation classes this unit's sources ask for. */
    @Override
    public TransformLoader source() {
        return astTransformLoader;
    }

    @Override
    public CompilationUnit unit() {
        return this;
    }
}
