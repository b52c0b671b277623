package app.core;

import java.util.function.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Traces what the program reaches: the symbols it knows, the nodes it put off until later, and
 * the nodes waiting on a binding.
 */
public class Analyzer {
    public SymbolTable symbols;
    public LookupTable table;
    public final Set deferredFirst = new LinkedHashSet();
    public final Set deferredSecond = new LinkedHashSet();
    public final Set edges = new LinkedHashSet();
    public final Set pendingSymbols = new LinkedHashSet();
    public final Set visitedSymbols = new LinkedHashSet();
    public final Map waiters = new HashMap();
    // The analyses told about each field access the trace meets.
    public final List entries = new ArrayList();
    // The handlers told about each flow edge the trace follows.
    public final List handlers = new ArrayList();
    // The state of each field reached so far; its flags gather how the field is used.
    public final Map<FieldSymbol, FlagSet> fieldStates = new HashMap<>();
    // The state of each flow node the trace has met.
    public final ChainStateTable stateTable = new ChainStateTable();
    // Gives and records why a block the trace reaches is kept.
    public final ChainReporter resolver = new ChainReporter();
    // The links still to follow.
    public final ChainLinker linker = new ChainLinker();
    // The blocks the trace keeps, each with the first reason it was kept for.
    public final Map<Block, ChainReason> liveBlocks = new LinkedHashMap<>();
    // The nodes whose edges were connected at once rather than queued.
    public final Set connectedTargets = new LinkedHashSet();
    /** What the trace reports: resolved references and uses of tracked members. */
    public final AnalyzerReports reporter = new AnalyzerReports();

    /** The class types reached as receivers of field accesses, each with the member it was first reached from. */
    public final Map<ClassType, Node3> liveReceivers = new LinkedHashMap<>();
    /** Gives and records the member a receiver's class type is referenced from. */
    public final ReceiverResolver receiverResolver = new ReceiverResolver();
    /** The members reached through a reference that are not public, with the contexts they were reached in. */
    public final Map<Node3, Set<AccessContext>> restrictedAccesses = new LinkedHashMap<>();

    /** Whether member code may be put off until later, rather than traced at once. */
    public final Config config = new Config();
    /** The state of the trace. */
    public final TraceFrame frame = new TraceFrame();
    /** The dependencies between member nodes: which node waits on which binding. */
    public final DependencyGraph graph = new DependencyGraph();
    /** The analyses told of each member node that becomes live. */
    public final List<LiveNodeAnalysis> queue = new ArrayList<>();
    /** The member code processed so far, in order. */
    public final Set<MethodCode> processedCode = new LinkedHashSet<>();
    /** The nodes scheduled to be traced again, with the dependencies they were scheduled for. */
    public final Map<Node3, Set<Dependency>> scheduled = new LinkedHashMap<>();
    /** The arguments reached for each subject. */
    public final Map<Subject, List<Argument>> arguments = new LinkedHashMap<>();

    /** Told of each member node that becomes live. */
    public interface LiveNodeAnalysis {
        void processNewlyLive(Node3 node, ChainableNode context, Analyzer analyzer);
    }

    public static final class Config {
        /**
         * False by default, so member code is traced at once unless this is set.
         */
        public boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }

    public static final class TraceFrame {
        /** Whether the code being traced can be reached at all. */
        public boolean reachable = true;

        public boolean isReachable() {
            return reachable;
        }
    }

    /** Edges between member nodes, each with the dependencies that made it. */
    public static final class DependencyGraph {
        public final Map<Node3, Map<Node3, Set<Dependency>>> edges = new LinkedHashMap<>();

        /**
         * The same from/to pair collects every dependency that made it, each one once.
         */
        public void connect(Node3 from, Node3 to, Dependency dependency) {
            edges.computeIfAbsent(from, k -> new LinkedHashMap<>())
                    .computeIfAbsent(to, k -> new LinkedHashSet<>())
                    .add(dependency);
        }
    }

    /** Records that the argument was reached for the subject. */
    public void visit(Subject subject, Argument argument) {
        // A subject reached more than once keeps every argument, in the order the visits came.
        arguments.computeIfAbsent(subject, k -> new ArrayList<>()).add(argument);
    }

    /** Processes member code once; code processed before is left alone. */
    public void processExpression(MethodCode code) {
        // processedCode is a set, so code added twice stays once, in its first place.
        processedCode.add(code);
    }

    /** Traces the member node now: it is visited, and its code processed. */
    public void process(Node3 node) {
        // The add is the once-only guard: a node traced before does not have its code processed
        // again.
        if (visitedSymbols.add(node)) {
            processExpression(node.expression());
        }
    }

    /** Schedules the waiting node to be traced again for the dependency. */
    public void schedule(Dependency dependency, Node3 waiter) {
        // A waiter scheduled twice for the same dependency is kept once; different dependencies
        // add up.
        scheduled.computeIfAbsent(waiter, k -> new LinkedHashSet<>()).add(dependency);
    }

    /** Keeps the receiver's class type, reached from the member; false when it was kept already. */
    public boolean recordReceiver(ClassType type, Node3 from) {
        // putIfAbsent keeps the first member a type was reached from; later members do not replace
        // it.
        return liveReceivers.putIfAbsent(type, from) == null;
    }

    /**
     * Checks the member reached in context: a member that is not public is recorded with the
     * context, so the report can tell the references that need its access widened.
     */
    public void checkAccess(AccessContext context, Node3 member) {
        AccessFlags flags = member.getAccessInfo();
        // A member with no access flags is not recorded, and neither is a public one.
        if (flags != null && !flags.isPublic()) {
            restrictedAccesses.computeIfAbsent(member, k -> new LinkedHashSet<>()).add(context);
        }
    }

    /** Records, for each class type reached as a receiver, the members whose code refers to it. */
    public static final class ReceiverResolver {
        public final Map<ClassType, List<Node3>> referencedFrom = new HashMap<>();

        /** Records that context refers to type, and gives context as the reason type is kept. */
        public Node3 resolve(ClassType type, Node3 context) {
            // Every reference is kept, repeats included, in the order in which they were resolved.
            referencedFrom.computeIfAbsent(type, k -> new ArrayList<>()).add(context);
            return context;
        }
    }

    /** Keeps the block for the reason; false when it was kept already. */
    public boolean attach(Block block, ChainReason reason) {
        // The first reason stays; a later attach of the same block returns false and its reason is
        // dropped.
        if (liveBlocks.containsKey(block)) {
            return false;
        }
        liveBlocks.put(block, reason);
        return true;
    }

    /** Links the target once: a target connected before is not linked again. */
    public void connect(EdgeTarget target, BlockRef context, LinkPayload payload) {
        // Deduplicated by the scope's node rather than by the target, so two targets that share a
        // node are linked once.
        if (connectedTargets.add(target.scope.node)) {
            linker.link(target, context, payload);
        }
    }

    /** Whether a class symbol is one the trace has reached, so values of its type are linked. */
    public boolean isTracked(Object symbol) {
        // A symbol counts as tracked once it is in visitedSymbols, where process() puts each node
        // it traces.
        return visitedSymbols.contains(symbol);
    }

    /** Whether any value the statement stores, uses or defines passes the filter. */
    public boolean matches(Predicate filter, Statement statement) {
        // The stored value is tested first; a null value is skipped rather than handed to the
        // filter.
        if (statement.value != null && filter.test(statement.value)) {
            return true;
        }
        // For a call, each operand and then the result is tested, and the first match ends the
        // search.
        if (statement.isCall()) {
            LinkCall call = statement.call();
            for (StackValue operand : call.operands) {
                if (filter.test(operand)) {
                    return true;
                }
            }
            // A call with no result can match only through its value or its operands.
            return call.result() != null && filter.test(call.result());
        }
        // A statement that is not a call can match only through its value.
        return false;
    }

    public boolean isAllocation(Statement statement) {
        return statement.allocation != null;
    }

    public boolean isSlotAllocation(Statement statement) {
        return statement.slot != null;
    }

    /** The name of the type the statement allocates; null when it is only known by its site. */
    public String typeNameOf(Statement statement) {
        return statement.typeName;
    }

    /** Whether the call's result is its own receiver, as a call on a builder that returns it. */
    public boolean isSelfReference(Statement statement, StackValue result) {
        // A statement that is not a call, or a null result, gives false at once.
        if (!statement.isCall() || result == null) {
            return false;
        }
        StackValue receiver = statement.call().receiver();
        // Compared by identity, and NONE is ruled out, so a call with no receiver never counts as
        // returning itself, even when its result is NONE.
        return receiver != StackValue.NONE && receiver == result;
    }
}
