/*
 * Records why program items are kept, as edges in a KeepGraphConsumer. Classes, methods, fields
 * and keep rules each map to one node object through identity-keyed caches. Each RuleKind maps to
 * one shared edge object in ruleKinds. The mark and process methods turn bindings, rule matches,
 * overrides and references into edges between these nodes; when no graph was given they add
 * nothing and just return NoOpCodeVisitor.INSTANCE.
 */
package app.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class KeepRuleGraph {
    public final Context4 context;
    public final KeepGraphConsumer graph;
    public final IdentityHashMap typeCache = new IdentityHashMap();
    public final IdentityHashMap classNodes = new IdentityHashMap();
    public final IdentityHashMap methodNodes = new IdentityHashMap();
    public final IdentityHashMap typeNodes = new IdentityHashMap();
    public final IdentityHashMap keepRuleNodes = new IdentityHashMap();
    /**
     * One edge object per RuleKind, created on first use and reused for every later edge with that
     * reason.
     */
    public final IdentityHashMap ruleKinds = new IdentityHashMap();

    /**
     * Maps a definition to its graph node by runtime type; any other kind of definition throws
     * UnsupportedException.
     */
    public final Item3 resolveTarget(Item definition) {
        Objects.requireNonNull(definition);
        if (definition instanceof AccessKind) {
            return (Item3)this.toClassNode((AccessKind) definition);
        } else if (definition instanceof AccessCall) {
            return (Item3)this.toMethodNode((AccessCall) definition);
        } else if (definition instanceof FieldNode2) {
            return (Item3)this.toTypeNode((FieldNode2) definition);
        } else {
            throw new UnsupportedException();
        }
    }

    /**
     * First marks declaration once per binding, then for each rule links the rule node to the
     * declaration's field node. A rule without preconditions gives a KeepRule edge; otherwise each
     * precondition is first linked to the rule node, and the final edge is ConditionalKeepRule.
     */
    public final NoOpCodeVisitor processClassRules(AbstractInsn reason, HashSet bindings, Set rules, MethodRef2 declaration) {
        if (this.graph != null) {
            Iterator bindingIterator = bindings.iterator();

            while(bindingIterator.hasNext()) {
                this.markClass(declaration, (Binding3)bindingIterator.next());
            }

            Iterator ruleIterator = rules.iterator();

            while(ruleIterator.hasNext()) {
                ExtendedDescriptor rule = (ExtendedDescriptor)ruleIterator.next();
                if (this.graph != null) {
                    RuleGraphNode graph = this.getKeepRuleNode(reason, rule);
                    RuleKind kind;
                    if (graph.preconditions.isEmpty()) {
                        kind = RuleKind.KeepRule;
                    } else {
                        Iterator preconditionIterator = graph.preconditions.iterator();

                        while(preconditionIterator.hasNext()) {
                            Item3 dependency = (Item3)preconditionIterator.next();
                            this.addDependency(dependency, graph, RuleKind.KeepRulePrecondition);
                        }

                        kind = RuleKind.ConditionalKeepRule;
                    }

                    this.addDependency(graph, this.toTypeNode((FieldNode2)declaration.reference), kind);
                }
            }
        }

        return NoOpCodeVisitor.INSTANCE;
    }

    /**
     * Same rule handling as processClassRules, with the declaration's method node as the target
     * and no bindings to mark.
     */
    public final NoOpCodeVisitor processMethodRules(AbstractInsn reason, Set rules, Binding declaration) {
        if (this.graph != null) {
            Iterator ruleIterator = rules.iterator();

            while(ruleIterator.hasNext()) {
                ExtendedDescriptor rule = (ExtendedDescriptor)ruleIterator.next();
                if (this.graph != null) {
                    RuleGraphNode graph = this.getKeepRuleNode(reason, rule);
                    RuleKind kind;
                    if (graph.preconditions.isEmpty()) {
                        kind = RuleKind.KeepRule;
                    } else {
                        Iterator preconditionIterator = graph.preconditions.iterator();

                        while(preconditionIterator.hasNext()) {
                            Item3 dependency = (Item3)preconditionIterator.next();
                            this.addDependency(dependency, graph, RuleKind.KeepRulePrecondition);
                        }

                        kind = RuleKind.ConditionalKeepRule;
                    }

                    this.addDependency(graph, this.toMethodNode((AccessCall)declaration.reference), kind);
                }
            }
        }

        return NoOpCodeVisitor.INSTANCE;
    }

    /**
     * Links the binding's source to the declaration's field node, unless isSkipped says no edge is
     * wanted.
     */
    public final NoOpCodeVisitor markClass(MethodRef2 declaration, Binding3 binding) {
        if (this.isSkipped(binding)) {
            return NoOpCodeVisitor.INSTANCE;
        } else {
            this.markWithSource((Item3)this.toTypeNode((FieldNode2)declaration.reference), binding);
            return NoOpCodeVisitor.INSTANCE;
        }
    }

    public final NoOpCodeVisitor markMethod(Binding declaration, Binding3 binding) {
        if (this.isSkipped(binding)) {
            return NoOpCodeVisitor.INSTANCE;
        } else {
            // Library-method bindings are recorded only when the holder class is found and is a
            // program class. A holder that cannot be found is skipped.
            marking: {
                if (binding.getType() == RuleKind.IsLibraryMethod) {
                    AccessKind holder = ((Config2) declaration.reference).holder;
                    Edge classInfo = this.context.lookup(holder);
                    boolean skip;
                    if (classInfo != null && !classInfo.isOpen()) {
                        skip = false;
                    } else {
                        skip = true;
                    }

                    if (skip) {
                        break marking;
                    }
                }

                this.markWithSource((Item3)this.toMethodNode((AccessCall)declaration.reference), binding);
            }

            return NoOpCodeVisitor.INSTANCE;
        }
    }

    /**
     * Adds an OverridingMethod edge from method to the overriding definition's method node;
     * nothing is added when there is no graph or when both refer to the same object.
     */
    public final NoOpCodeVisitor markOverride(AccessCall method, Node3 overriding) {
        linked: {
            if (this.graph != null && method != ((Binding)overriding.definition).reference) {
                this.addDependency((Item3)this.toMethodNode(method), (Item3)this.toMethodNode((AccessCall)((Binding)overriding.definition).reference), RuleKind.OverridingMethod);
            } else {
                break linked;
            }

            return NoOpCodeVisitor.INSTANCE;
        }

        return NoOpCodeVisitor.INSTANCE;
    }

    /**
     * Dispatches on the target. A class goes to markTypeReference, and a field gets a
     * ReferencedFrom edge from its field node to the source class node. Any other target is taken
     * as a method and passed to markFieldReference.
     */
    public final NoOpCodeVisitor markClassReference(Exprs source, ReferenceTarget target) {
        if (target.isClass()) {
            return this.markTypeReference(source, target.asClass());
        }

        if (target.isField()) {
            TransitionOptions field = target.asField();
            if (this.graph != null) {
                this.addDependency((Item3)this.toTypeNode((FieldNode2)field.definition.reference), (Item3)this.toClassNode(source.type), RuleKind.ReferencedFrom);
            }

            return NoOpCodeVisitor.INSTANCE;
        }

        return this.markFieldReference(source, target.asMethod());
    }

    /**
     * ReferencedFrom edges here and in markTypeReference run from the referenced item to the class
     * that refers to it.
     */
    public final NoOpCodeVisitor markFieldReference(Exprs source, Node3 method) {
        if (this.graph != null) {
            this.addDependency((Item3)this.toMethodNode((AccessCall)((Binding)method.definition).reference), (Item3)this.toClassNode(source.type), RuleKind.ReferencedFrom);
            return NoOpCodeVisitor.INSTANCE;
        } else {
            return NoOpCodeVisitor.INSTANCE;
        }
    }

    /**
     * Links the holder class to the method with a CompatibilityRule edge.
     */
    public final NoOpCodeVisitor markCompatibility(Node3 method) {
        if (this.graph != null) {
            this.addDependency((Item3)this.toClassNode(method.holderType()), (Item3)this.toMethodNode((AccessCall)((Binding)method.definition).reference), RuleKind.CompatibilityRule);
        }

        return NoOpCodeVisitor.INSTANCE;
    }

    /**
     * Requires a non-null graph, which every caller checks first; the edge object for reason is
     * reused from ruleKinds.
     */
    public final void addDependency(Item3 from, Item3 to, RuleKind reason) {
        this.graph.addEdge(from, to, (KeepReasonEdge)this.ruleKinds.computeIfAbsent(reason, EdgeFactories.CREATE));
    }

    /**
     * The binding supplies its own source node, and an excluded source adds no edge. Requires a
     * non-null graph, which the isSkipped check in every caller ensures.
     */
    public final void markWithSource(Item3 node, Binding3 declaration) {
        Item3 source = declaration.sourceNode(this);
        if (source.excluded) {
            return;
        }

        RuleKind kind = declaration.getType();

        KeepReasonEdge edge = (KeepReasonEdge)this.ruleKinds.computeIfAbsent(kind, EdgeFactories.CREATE);
        this.graph.addEdge(source, node, edge);
    }

    /**
     * A null method or a missing graph adds nothing; otherwise the class links to the method as
     * ReachableFromLiveType.
     */
    public final NoOpCodeVisitor markReachableFromLiveType(Exprs source, Node3 method) {
        if (method != null && this.graph != null) {
            this.addDependency((Item3)this.toClassNode(source.type), (Item3)this.toMethodNode((AccessCall)((Binding)method.definition).reference), RuleKind.ReachableFromLiveType);
        }

        return NoOpCodeVisitor.INSTANCE;
    }

    /**
     * Requires the context's config diagnostics to be non-null at construction time.
     */
    public KeepRuleGraph(Context4 context, KeepGraphConsumer graph) {
        this.context = context;
        this.context.config();
        Objects.requireNonNull(this.context.config().diagnostics);
        this.graph = graph;
    }

    /**
     * Identity-keyed, so only the same type instance reuses a node; equal but distinct instances
     * get separate nodes.
     */
    public final ClassNode toClassNode(AccessKind type) {
        return (ClassNode)this.classNodes.computeIfAbsent(type, new ClassNodeFactory(this, 0));
    }

    public final KeptFieldNode toTypeNode(FieldNode2 field) {
        return (KeptFieldNode)this.typeNodes.computeIfAbsent(field, new TypeNodeFactory(this, field, 4));
    }

    /**
     * Rule nodes are cached per rule object. For a ClassRule, the dependency set is one node for
     * the reason's target, or none when reason is null, and the first call for that rule fixes it.
     * IfStatement rules use their own factory, and any other rule type throws.
     */
    public final RuleGraphNode getKeepRuleNode(AbstractInsn reason, ExtendedDescriptor rule) {
        Object node;
        if (rule instanceof ClassRule) {
            Set dependencies = reason != null ? Collections.singleton(this.resolveTarget(reason.getKind())) : Collections.emptySet();
            node = this.keepRuleNodes.computeIfAbsent(rule, new RuleNodeFactory(rule, dependencies, 10));
        } else {
            if (!(rule instanceof IfStatement)) {
                throw new UnsupportedException("Unexpected type of keep rule: " + rule);
            }
            IfStatement ifRule = (IfStatement)rule;
            node = this.keepRuleNodes.computeIfAbsent(ifRule, new ConditionalRuleNodeFactory(this, ifRule, 10));
        }
        return (RuleGraphNode)node;
    }

    public final NoOpCodeVisitor markTypeReference(Exprs source, Exprs referenced) {
        if (this.graph != null) {
            this.addDependency((Item3)this.toClassNode(referenced.type), (Item3)this.toClassNode(source.type), RuleKind.ReferencedFrom);
            return NoOpCodeVisitor.INSTANCE;
        } else {
            return NoOpCodeVisitor.INSTANCE;
        }
    }

    public final MethodNode toMethodNode(AccessCall method) {
        return (MethodNode)this.methodNodes.computeIfAbsent(method, new MethodNodeFactory(this, method, 9));
    }

    public final NoOpCodeVisitor markType(Exprs source, Binding3 binding) {
        if (this.isSkipped(binding)) {
            return NoOpCodeVisitor.INSTANCE;
        } else {
            this.markWithSource((Item3)this.toClassNode(source.type), binding);
            return NoOpCodeVisitor.INSTANCE;
        }
    }

    /**
     * True for the NoOpCodeVisitor sentinel binding or when there is no graph, so marking is
     * skipped in both cases.
     */
    public final boolean isSkipped(Binding3 declaration) {
        if (declaration == NoOpCodeVisitor.INSTANCE) {
            return true;
        } else {
            return !(this.graph != null);
        }
    }


}
