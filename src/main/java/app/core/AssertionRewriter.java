/*
 * Rewrites how a method body tests and reports assertion status, following the assertion entries
 * in the application options. The constructor calls needsRewrite once to decide whether any
 * rewriting applies, and only then builds a default target, one target per configured entry and a
 * fallback target for the holder of the assertion-status method. rewriteAssertions picks the
 * target for the method's holder with findMatchingTarget and walks every instruction. It replaces
 * status field reads and status calls with constants and removes status writes. For handler
 * entries it also unlinks assertion branches and swaps recorded stack slots for handle calls.
 */
package app.core;

import java.io.UTFDataFormatException;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public final class AssertionRewriter {

    public final ActionContext context;
    public final Attributes2 graph;
    /**
     * When false, the three target fields stay null and rewriteAssertions returns at once;
     * findMatchingTarget must not be called in that state because it iterates the null list.
     */
    public final boolean enabled;
    public final AssertionTarget defaultTarget;
    public final List<AssertionTarget> assertions;
    /**
     * Target matched to the holder of the assertion-status method; its enabled flag decides the
     * constant that replaces calls to that method.
     */
    public final AssertionTarget fallback;

    public AssertionRewriter(ActionContext context) {
        this.context = context;
        this.graph = context.app.factory;

        this.enabled = needsRewrite(context.options());

        if (!this.enabled) {
            this.defaultTarget = null;
            this.assertions = null;
            this.fallback = null;
            return;
        }

        this.defaultTarget = new AssertionTarget(context.options().assertionConfig.defaultEntry, graph, null);
        this.assertions = (List) context.options()
                .assertionConfig
                .entries
                .stream()
                .map(new AssertionMapper(this.context, 1))
                .collect(Collectors.toList());
        // Assigned last because findMatchingTarget reads defaultTarget and assertions, which must
        // already be set.
        this.fallback = findMatchingTarget((AccessKind) this.context.app.factory.knownTypes.assertionStatus.holder);
    }

    /**
     * No config means no rewrite. With no entries, only a default that is not passthrough needs
     * one, and two or more entries always do. A single entry skips the rewrite only when its scope
     * is 1 and it is passthrough, so a scope 1 passthrough entry gives false and the same entry
     * with scope 2 gives true.
     */
    public static boolean needsRewrite(AppOptions initialClass) {
        AssertionConfig config = initialClass.assertionConfig;

        if (config == null) {
            return false;
        } else if (config.entries.size() == 0) { // No assertion directives at all
            return !config.defaultEntry.isPassthrough();
        } else if (config.entries.size() != 1) {
            return true;
        } else if (((AssertionEntry) config.entries.get(0)).scope != 1 || !((AssertionEntry) config.entries.get(0)).isPassthrough()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the block's last expression only when it is a zero test on a boolean operand defined
     * by an IntValue2 call to the status method whose lookup resolved without failure; every other
     * shape yields null.
     */
    public final Assertion findOuter(Block block) {
        Expr last = block.getLastExpr();
        Objects.requireNonNull(last);

        if (!(last instanceof Assertion)) {
            return null;
        }
        
        Assertion assertion = block.getLastExpr().asAssertion();
        if (!assertion.isZeroTest() || !assertion.operand().isOfKind(ValueKind.BOOLEAN)) {
            return null;
        }
        
        if (!(assertion.operand().definition instanceof IntValue2)) {
            return null;
        }
        Call value = assertion.operand().definition.asIntValue();
        // The call qualifies either by the name-and-type identity test or by targeting exactly the
        // assertion-status method.
        if (this.isTargetClass(value) || value.target == (FieldNode2) this.graph.knownTypes.assertionStatus.method) {
            if (value.lookup.isResolved()) {
                if (!value.lookup.isFailure()) return assertion;
            }
        }
        return null;
    }

    public final AssertionTarget findMatchingTarget(AccessKind clazz) {
        // Starts from the default target and scans every entry in order. Each break only leaves
        // the switch, not the loop, so a later matching entry replaces an earlier one and the last
        // match wins.
        AssertionTarget fallback = this.defaultTarget;
        for (AssertionTarget target : this.assertions) {
            // The entry's scope is mapped through ScopeOrdinals.MAP; mapped values 1 to 3 are
            // handled and any other throws UnsupportedException.
            switch (ScopeOrdinals.MAP[EnumUtil.ordinal(target.entry.scope)]) {
                case 1: {
                    if (target.value.length == 0) {
                        // An empty package filter matches descriptors without a package separator.
                        EncodedName newName = clazz.descriptorString;
                        EncodedName pattern = this.graph.separator;
                        boolean match = false;
                        // At each start offset the first length minus one bytes of the separator
                        // are compared; reaching j equal to length minus one records an
                        // occurrence, and any occurrence rejects this entry.
                        for (int i = 0; i <= newName.content.length - pattern.content.length; ++i) {
                            int j = 0;
                            for (; j < pattern.content.length - 1; ++j) {
                                if (newName.content[i + j] == pattern.content[j]) continue;
                                break;
                            }
                            if (j != pattern.content.length - 1) continue;
                            match = true;
                            break;
                        }
                        if (match) continue;
                        fallback = target;
                        break;
                    }
                    EncodedName name = clazz.descriptorString;
                    Objects.requireNonNull(name);
                    if (!name.matchesBytes(target.value.content)) continue;
                    fallback = target;
                    break;
                }
                case 2: {
                    // Equal descriptors select the entry here. The scan below still runs, but it
                    // can only select the entry again or continue, so this choice stays.
                    if (clazz.descriptorString.equals(target.value)) {
                        fallback = target;
                    }
                    EncodedName filter = target.value;
                    EncodedName newName = clazz.descriptorString;
                    boolean matches = newName == filter;
                    // Filter and name are walked together, and a match is made only where the
                    // filter's ';' meets a '$' in the name with no later '/'. Filter Lp/Outer;
                    // accepts Lp/Outer$Inner; but rejects Lp/Outer$x/Y; and Lp/Other;. A name
                    // shorter than the filter, or a decoding error, is rejected.
                    if (!matches && newName.length >= filter.length) {
                        Cursor currentFilter = new Cursor(filter);
                        Cursor newNameCursor = new Cursor(newName);
                        try {
                            while (currentFilter.hasNext()) {
                                char filterChar = currentFilter.next();
                                char nameChar = newNameCursor.next();
                                if (filterChar == ';' && nameChar == '$') {
                                    // A nested class matches as long as no '/' follows.
                                    matches = true;
                                    while (newNameCursor.hasNext()) {
                                        if (newNameCursor.next() != '/') continue;
                                        matches = false;
                                        break;
                                    }
                                    break;
                                }
                                if (filterChar == nameChar) continue;
                                break;
                            }
                        } catch (UTFDataFormatException e) {
                            matches = false;
                        }
                    }
                    if (!matches) continue;
                    fallback = target;
                    break;
                }
                case 3: {
                    // Scope 3 matches every class, so such an entry overrides all entries before
                    // it.
                    fallback = target;
                    break;
                }
                default: {
                    throw new UnsupportedException();
                }
            }
        }
        return fallback;
    }

    /**
     * Every return after begin calls end, so the logger section stays balanced. A passthrough
     * target, or a non-initializer whose holder has no edge, leaves the code unchanged.
     */
    public final void rewriteAssertions(Binding node, Operands code, AssertionUpdater updater, Logger2 actionContext) {
        if (!enabled) {
            return;
        }

        actionContext.begin("Rewrite assertions");
        AssertionTarget target = this.findMatchingTarget(node.holder.type);

        if (target.entry.isPassthrough()) {
            actionContext.end();
            return;
        }

        Binding initializer = node;

        if (!node.isInitializer()) {
            Edge currentMethod = this.context.lookup(node.holder.type);

            if (currentMethod == null) {
                actionContext.end();
                return;
            }

            // For an ordinary method, the flag test below uses the initializer taken from the
            // holder's edge, not the method itself.
            initializer = currentMethod.getInitializer();
        }

        FlagMap removedExternalAssertions = new FlagMap(0);
        IdentityHashMap replaced = new IdentityHashMap<>();
        Set pseudoAssertArgs = CollectionUtils.newSet();
        FlagMap removedMessageAssertions = new FlagMap(0);

        // Only handler entries run the collector over the blocks, and the flag maps and replaced
        // map it receives are read back in the handler step of the loop below.
        if (target.entry.isHandler()) {
            LazyValue assertionErrorIndex = new LazyValue(new CodeSupplier(code, 1));

            code.blocks.forEach(new AssertionCollector(this, pseudoAssertArgs, assertionErrorIndex, removedExternalAssertions, replaced, removedMessageAssertions, 1));
        }

        // False when there is no initializer; then status writes stay in place and status calls
        // are not replaced by the enabled constant.
        boolean inClass = initializer != null && initializer.flags.isSet();

        InstructionIterator iterator = new InstructionIterator(code);

        boolean modified = false;

        while (iterator.hasNext()) {
            LongConstant constant;
            Expr expression = (Expr) iterator.next();

            if (expression.isFieldRead()) {
                FieldReadExpr access = expression.asFieldRead();

                if (access.field == graph.specialFields.assertionsDisabled) {
                    if (node.holder.type == (AccessKind) graph.knownTypes.assertionStatus.holder) {
                        if (iterator.hasNext() && target.entry.isEnabled()) {
                            Expr ctorAccessExpr = (Expr) iterator.next();
                            Objects.requireNonNull(ctorAccessExpr);

                            // The read and the next call are removed together only when the next
                            // expression calls the status holder's init method and is the read's
                            // single user, with no phi users.
                            boolean removeAccess = ctorAccessExpr instanceof ActionStep &&
                                                   ctorAccessExpr.asActionStep().target.holder == (AccessKind) graph.knownTypes.assertionStatus.holder &&
                                                   ctorAccessExpr.asActionStep().target.name == graph.initName &&
                                                   access.output.userCount() == 1 && access.output.phiUserCount() == 0 && access.output.singleUser() == ctorAccessExpr;

                            if (removeAccess) {
                                iterator.cursor.removeCurrent();
                                // Steps back from the removed call so that the second removal
                                // takes the field read.
                                iterator.previous();
                                iterator.cursor.removeCurrent();
                                // Remove both the field read and the call that follows it.
                            } else {
                                // Moves the cursor from the following call back onto the field
                                // read, which is then replaced by 0.
                                iterator.previous();
                                iterator.previous();
                                iterator.next();

                                constant = code.createConstant(0, null);

                                iterator.cursor.replaceCurrent(constant, null);
                            }
                        } else {
                            // With no following instruction or no enabled entry, the read becomes
                            // 1 when the entry's mode is 1, and 0 otherwise.
                            constant = code.createConstant(target.entry.mode == 1 ? 1 : 0, null);

                            iterator.cursor.replaceCurrent(constant, null);
                        }
                    } else {
                        // Reads in any other holder always become 0 and keep the read's position.
                        constant = code.createConstant(0, expression.getPosition());

                        iterator.cursor.replaceCurrent(constant, null);
                    }
                }
            } else if (expression instanceof ActionStep) {
                ActionStep call = expression.asActionStep();

                if (inClass && this.isTargetClass(call)) {
                    iterator.cursor.remove();
                }
            } else if (expression instanceof IntValue2) {
                Call callInvocation = expression.asIntValue();

                if (inClass && this.isTargetClass(callInvocation) && !target.entry.isHandler()) {
                    constant = code.createConstant(target.entry.isEnabled() ? 1 : 0, expression.getPosition());

                    iterator.cursor.replaceCurrent(constant, null);
                }

                if (callInvocation.target == (FieldNode2) this.graph.knownTypes.assertionStatus.method) {
                    if (!target.entry.isHandler()) {
                        // The constant is inverted against the fallback target: an enabled
                        // fallback gives 0, otherwise 1.
                        constant = code.createConstant(!this.fallback.entry.isEnabled() ? 1 : 0, expression.getPosition());

                        iterator.cursor.replaceCurrent(constant, null);
                    }
                }
            }

            if (target.entry.isHandler()) {
                if (expression instanceof Assertion) {
                    Assertion exprAssertion = expression.asAssertion();

                    if (removedExternalAssertions.containsKey(exprAssertion)) {
                        // The stored Boolean picks the branch to unlink, with true unlinking
                        // branch 0 and false branch 1. The assertion is then dropped from its
                        // operand's users and the user cache is reset before a placeholder takes
                        // its place.
                        exprAssertion
                                .getBranch(!((Boolean) removedExternalAssertions.get(exprAssertion)).booleanValue() ? 1 : 0)
                                .unlink();
                        Operand operand = exprAssertion.operand();
                        operand.users.remove(exprAssertion);
                        operand.userCache = null;

                        Placeholder placeholder = new Placeholder();

                        iterator.cursor.replaceCurrent(placeholder, null);
                        modified = true;
                    }

                    if (removedMessageAssertions.containsKey(exprAssertion)) {
                        exprAssertion
                                .getBranch(!((Boolean) removedMessageAssertions.get(exprAssertion)).booleanValue() ? 1 : 0)
                                .unlink();
                        Operand operand = exprAssertion.operand();
                        operand.users.remove(exprAssertion);
                        operand.userCache = null;

                        Placeholder placeholder = new Placeholder();

                        iterator.cursor.replaceCurrent(placeholder, null);
                        modified = true;
                    }
                } else if (expression instanceof StackSlotNode) {
                    StackSlotNode slot = expression.asStackSlot();

                    // A recorded slot becomes a Handle2 built from the entry's value string and
                    // the slot's operands. A placeholder at the slot's position follows it, and
                    // the block is connected to the block recorded for that slot. This path leaves
                    // modified unchanged, so only unlinked assertions run the updater.
                    if (replaced.containsKey(slot)) {
                        Block block = slot.block;

                        Handle2 handle = new Handle2(this.graph
                                .createString(target.entry.value), null, ActionMerger.listOf(slot.operands()));

                        iterator.cursor.replaceCurrent(handle, null);

                        Expr placeholderExpr = new Placeholder();

                        placeholderExpr.block = block;
                        placeholderExpr.position = slot.position;

                        block.connect((Block) replaced.get(slot));
                        iterator.add(placeholderExpr);
                    }
                }
            }
        }

        if (modified) {
            updater.apply(code, actionContext);
        }

        actionContext.end();
    }

    /** The same test for a write of the status field: its name, by identity. */
    public final boolean isTargetClass(ActionStep write) {
        return write.target.name == this.graph.statusMethodName;
    }

    /**
     * Compares the name and type by identity, not by value.
     */
    public final boolean isTargetClass(Call call) {
        return (call.target.name == this.graph.statusMethodName) && (call.target.type == this.graph.statusMethodInfo);
    }
}
