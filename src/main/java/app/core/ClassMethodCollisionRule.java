/*
 * Splits a merge group into subgroups whose members agree, signature by signature, on whether a
 * method may collide with an interface default method. For each member it takes hierarchy
 * signatures minus those the default-method collector returns, and resolves each such shared
 * signature through the graph model. Members with equal outcome maps share a subgroup, and
 * subgroups matching the removal filter are dropped. Trivial groups are returned as a singleton.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class ClassMethodCollisionRule extends MergeGroupPolicy {

    public ClassMethodCollisionRule(
            Context4 settings, ConcatBootstraps logger) {
        this.settings = settings;
        this.logger = logger;
    }

    public final ExtraFieldWriter
            methodMembers = new ExtraFieldWriter(this, null);

    public final DefaultMethodCollector
            defaultMethodMembers = new DefaultMethodCollector(this, null);

    public final HierarchyMethodCollector
            hierarchyMembers = new HierarchyMethodCollector(this, null);

    public final Context4 settings;

    public final ConcatBootstraps logger;

    @Override
    public final Collection findCollisions(MergeGroup members) {
        if (members.isTrivial()) {
            return ActionMerger.singleton(members);
        }

        // This is the union of all members' signatures in first-seen order. Every member's outcome
        // map is keyed by this same set, so the maps can be compared for grouping.
        var memberNames = new SetWrapper<MethodSignature>(
                new LinkedHashSet<>());
        for (var member : members) {
            memberNames.addEach(member.signatures());
        }

        // Members are grouped by the outcome computed for every signature
        var groupedMembers = new LinkedHashMap<
                AbstractMap<MethodSignature, CollisionOutcome>,
                MergeGroup>();

        for (var member : members) {
            var allHierarchyMemberNames = hierarchyMembers.collect(member);
            // The copy is taken so that the removal below leaves the collector's result untouched.
            // What remains is hierarchy signatures minus those from defaultMethodMembers, and only
            // these are checked against default methods.
            var allDefaultMemberNames = new SetWrapper<>(
                    new HashSet<>(allHierarchyMemberNames.backing));
            allDefaultMemberNames.removeAll(
                    defaultMethodMembers.collect(member));

            var outcomes = new SignatureMap<
                    MethodSignature,
                    CollisionOutcome>();

            for (var methodName : memberNames) {
                var result = CollisionOutcome
                        .CLASS_HIERARCHY_SAFE;

                // Signatures outside that difference keep CLASS_HIERARCHY_SAFE.
                if (allDefaultMemberNames.backing.contains(methodName)) {
                    // Builds a method reference on the member's type, which must be non-null, from
                    // the signature's proto and name. The reference is then resolved from the
                    // member to a single node.
                    var defaultMethodAccessCall = ((GraphModel) settings.model).factory.createMethod(
                            Objects.requireNonNull(
                                    member.type),
                            methodName.proto(),
                            methodName.name());

                    var interfaceDefaultMethods = ((GraphModel) settings.model)
                            .resolveMethod(
                                    member,
                                    defaultMethodAccessCall
                            ).singleNode();

                    // Nothing resolved, or an abstract target: the name counts as absent
                    if (interfaceDefaultMethods == null
                            || interfaceDefaultMethods.definition.isAbstract()) {
                        result = CollisionOutcome
                                .KEEP_ABSENT;
                    }
                }

                var previous = outcomes.put(
                        methodName,
                        result);

                // Each signature occurs once in memberNames, so a previous value would mean a
                // duplicate key. The check runs only when assertions are enabled.
                if (!SignatureMap.$assertionsOff
                        && previous != null) {
                    throw new AssertionError();
                }
            }
            // Members whose outcome maps are equal as keys share one subgroup. The LinkedHashMap
            // keeps subgroups in order of first appearance.
            groupedMembers.computeIfAbsent(
                    outcomes,
                    NewGroupFunction.INSTANCE
            ).members.add(member);
        }
        var collisions = groupedMembers.values();
        // values() is a live view, so removeIf also drops the entries from groupedMembers.
        collisions.removeIf(GroupRemovalFilter.INSTANCE);
        return collisions;
    }

    @Override
    public final String getRuleName() {
        return "PreventClassMethodAndDefaultMethodCollisions";
    }
}
