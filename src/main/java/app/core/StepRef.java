package app.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * A value of the expression graph: numbered, typed by the factory it was made with, defined by
 * one expression and read by others. Its lattice type is refined by the type propagation.
 */
public class StepRef {
    /** Stands for no value. */
    public static final StepRef SENTINEL = new StepRef(-1, null, null);

    public final int number;
    public final TypeResult factory;
    public final Object position;
    /** The defining expression; expr names the same expression. */
    public Expr definition;
    public Expr expr;
    /** Set when the value is a parameter of the code rather than the output of an expression. */
    public boolean isParameter;
    public TypeResult type;
    public ValueType valueType;
    public final Set<Expr> users = new LinkedHashSet<>();
    public final Set<MergeRef> mergeUsers = new LinkedHashSet<>();
    public final Set<AbstractFlow> flowUsers = new LinkedHashSet<>();
    public final Set<Resettable> resettableUsers = new LinkedHashSet<>();
    /** Values known to hold the same object as this one. */
    public final Set<StepRef> linked = new LinkedHashSet<>();
    public final Set members = new LinkedHashSet();
    public Object cached;
    public Context4 origin;
    public RangeValue range;
    public boolean tracked;
    /** The local slot the class-file builder keeps the value in; -1 until it gives one. */
    public int register = -1;

    public StepRef(int number, TypeResult factory, Object position) {
        this.number = number;
        this.factory = factory;
        this.position = position;
    }

    /** This value with copies looked through: the value a chain of copies starts from. */
    public StepRef resolve() {
        StepRef current = this;
        // Input 0 of a copy is the value copied. A copy with no inputs ends the chain at its own
        // output.
        while (current.definition instanceof CopyInstruction && !current.definition.inputs.isEmpty()) {
            current = (StepRef) current.definition.inputs.get(0);
        }
        return current;
    }

    public int getRegister() {
        return register;
    }

    /** The type known for the value. */
    public TypeResult getMeta() {
        return typeInfo();
    }

    /** The debug local this value holds (the key of its local range); a plain value holds none. */
    public Object getKey() {
        return null;
    }

    public void define(Expr definition) {
        this.definition = definition;
        this.expr = definition;
        if (definition != null) {
            // Only a StackValue becomes the expression's result. Defining any other value sets
            // that result to null, replacing what was there.
            definition.result = this instanceof StackValue ? (StackValue) this : null;
        }
    }

    /** Set when the value's register or type was given anew since it was last looked at. */
    public boolean changed;

    /** Whether the value was changed since it was taken in (changed is set). */
    public boolean hasChanged() {
        return changed;
    }

    /** How many merges read this value (its users that are no plain instructions). */
    public int count() {
        return mergeUsers.size();
    }

    /** The instructions reading this value. */
    public Iterable<Expr> children() {
        return users;
    }

    public Expr definition() {
        return definition;
    }

    /** Whether this is an int value, which can carry the range of the values it may take. */
    public boolean hasValueRange() {
        // SENTINEL and any other value made without a factory never carry a range.
        return factory != null && factory.isFloating() && !(factory instanceof FloatType);
    }

    /** Whether the value is the output of a constant expression. */
    public boolean isConstant() {
        return definition != null && definition.isConstant();
    }

    /** The constant expression that defines the value; ask only when isConstant() holds. */
    public Expr constant() {
        return definition;
    }

    public int userCount() {
        return users.size();
    }

    /** How many merges read this value. */
    public int phiUserCount() {
        return mergeUsers.size();
    }

    /** The only expression reading this value; ask only when userCount() is 1. */
    public Expr singleUser() {
        // Throws when there are no users as well as when there are several.
        if (users.size() != 1) {
            throw new IllegalStateException("Value has " + users.size() + " users");
        }
        return users.iterator().next();
    }

    public boolean isParameter() {
        return isParameter;
    }

    /** The expression that introduces the parameter. */
    public Expr parameter() {
        return definition;
    }

    public boolean isMerge() {
        // The cast through Object lets the test compile whatever the declared relation between
        // StepRef and MergeRef is.
        return (Object) this instanceof MergeRef;
    }

    public MergeRef asMerge() {
        // Throws ClassCastException unless isMerge() holds.
        return (MergeRef) (Object) this;
    }

    public TypeResult currentType() {
        return type;
    }

    public TypeResult typeInfo() {
        return factory;
    }

    public ValueType valueType() {
        return valueType;
    }

    public boolean isTracked() {
        return tracked;
    }

    public boolean isDiscarded() {
        // Only instruction and merge readers count. Flow, resettable and linked entries do not
        // keep a value live.
        return users.isEmpty() && mergeUsers.isEmpty();
    }

    public boolean isLive() {
        return !isDiscarded();
    }

    public boolean hasUsers() {
        return !users.isEmpty();
    }

    /** The block of the instruction that defines the value; null for one with no definition. */
    public Block getBlock() {
        return definition != null ? definition.block : null;
    }

    /** Whether the value is one of the method's arguments (it has no defining instruction then). */
    public boolean isArgument() {
        return isParameter;
    }

    /** The phis that take the value as an operand. */
    public Set<MergeRef> phiUsers() {
        return mergeUsers;
    }

    /** The merges reading the value, as a copy that stays valid while merges are replaced. */
    public List<MergeRef> observers() {
        return new ArrayList<>(mergeUsers);
    }

    /** Whether the value is known never to be null. */
    public boolean isKnown() {
        // Once propagation has set the refined type, it wins over the factory type.
        TypeResult known = type != null ? type : factory;
        return known != null && !known.isNullable();
    }

    public Set<Expr> users() {
        return users;
    }

    public Set<Expr> uses() {
        return users;
    }

    /** The instructions reading this value that the filter accepts. */
    public Set<Expr> usersOf(Predicate filter) {
        Set<Expr> result = new LinkedHashSet<>();
        for (Expr user : users) {
            if (filter.test(user)) {
                result.add(user);
            }
        }
        return result;
    }

    public Set<MergeRef> mergeUsers() {
        return mergeUsers;
    }

    public Set<AbstractFlow> flowUses() {
        return flowUsers;
    }

    public Set<Resettable> resettableUsers() {
        return resettableUsers;
    }

    public Set<StepRef> linked() {
        return linked;
    }

    /** The values whose types may change with this one's: those its users define, and the merges reading it. */
    public Set affectedValues() {
        Set affected = new LinkedHashSet();
        for (Expr user : users) {
            // Users with no output add nothing. Merges are added themselves rather than through an
            // output.
            if (user.output != null) {
                affected.add(user.output);
            }
        }
        affected.addAll(mergeUsers);
        return affected;
    }

    /**
     * Makes every instruction and merge that reads this value read replacement instead; affected,
     * when given, collects the values those instructions define, whose types may change.
     */
    public void replaceUsers(StepRef replacement, Set affected) {
        // Replacing a value with itself would rewrite nothing yet still clear its user sets below,
        // so it returns first.
        if (replacement == this) {
            return;
        }
        // Collected before rewriting, while the users are still recorded here.
        if (affected != null) {
            affected.addAll(affectedValues());
        }
        // Both loops run over copies, so they stay valid if replacing changes these sets.
        for (Expr user : new ArrayList<>(users)) {
            user.replaceValue(this, replacement);
        }
        for (MergeRef merge : new ArrayList<>(mergeUsers)) {
            merge.replaceOperand(this, replacement);
        }
        // Afterwards the value has no instruction or merge readers, so isDiscarded() holds.
        users.clear();
        mergeUsers.clear();
    }

    /** The type this value has in the given context. */
    public TypeResult typeIn(Context4 context) {
        return factory;
    }

    /** Whether the value is fully set up: defined (by an expression or as a parameter) and typed. */
    public boolean isComplete() {
        // Parameters count as defined without an expression. Both kinds still need a refined type.
        return (definition != null || isParameter) && type != null;
    }

    /** Whether set holds this value. */
    public boolean isIn(Set set) {
        return set.contains(this);
    }

    public boolean isContainedIn(Set set) {
        return isIn(set);
    }

    /**
     * The exact class type this value holds, given its upper bound, as nullable as maxNullability
     * allows; null when not known. A constant's class is exactly its type.
     */
    public StateNode resolveState(Context4 context, TypeResult upperBound, Qualifier maxNullability) {
        // Only a constant with a StateNode upper bound gives an answer; every other case yields
        // null.
        if (!isConstant() || !(upperBound instanceof StateNode)) {
            return null;
        }
        StateNode exact = upperBound.toStateNode();
        // Only NOT_NULL tightens the result. Any other qualifier keeps the bound's own
        // nullability.
        return maxNullability == Qualifier.NOT_NULL ? exact.copyWith(Qualifier.NOT_NULL) : exact;
    }
}
