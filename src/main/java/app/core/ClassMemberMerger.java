/*
 * Collects class members, pending additions and excluded types, then assembles a new ClassSpec in
 * build. One constructor seeds members and typeIndex from an existing ClassSpec; the other builds
 * them by indexing a ClassSpecSource. exclude records a type and drops it from typeIndex. build
 * then filters out members of excluded types and keys the remaining members and properties by type
 * in an identity map. Call build after every exclude and pending addition, because it folds
 * pendingTypes into members and clears that list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Merger for class members.
 * 
 * Tracks pending members and excluded types and builds the
 * resulting ClassSpec without the excluded entries.
 */
public class ClassMemberMerger extends SourceMerger {
    
    /**
     * Members waiting to be appended to the member list
     */
    public final ArrayList pendingTypes = new ArrayList<>();
    
    /**
     * Set of excluded types
     */
    public final Set excludedTypes = SetFactory.create();
    
    /**
     * Member list from the source
     */
    public MemberList members;
    
    /**
     * Type mapping from the source
     */
    public Map typeIndex;
    
    /**
     * Creates a new ClassMemberMerger from the given ClassSpec.
     * 
     * @param spec    the source
     */
    public ClassMemberMerger(ClassSpec spec, Tracker log) {
        super(spec);
        this.members = spec.members;
        this.typeIndex = spec.typeIndex;
    }
    
    @Override
    public ClassSpec build() {
        // Pending entries go after the existing members, and the list is emptied so a second build
        // call does not append them again.
        if (!pendingTypes.isEmpty()) {
            ByteArrayBuilder builder = ActionMerger.newBuilder();
            builder.addAll(members);
            builder.addAll(pendingTypes);
            members = builder.build();
            pendingTypes.clear();
        }

        // Filter out excluded members
        int size = propertyList.size();
        IdentityHashMap map = new IdentityHashMap<>(size + members.size());

        MemberList members = this.members;

        // copyNonExcluded fills the map and reports whether it skipped anything. Only in that case
        // is the member list rebuilt, dropping each member whose type is excluded.
        if (copyNonExcluded(members, map)) {
            ByteArrayBuilder builder = ActionMerger.newBuilder();
            Iterator iterator = this.members.iterate();
            while (iterator.hasNext()) {
                Link member = (Link) iterator.next();
                if (!excludedTypes.contains(member.type)) {
                    builder.append(member);
                }
            }
            members = builder.build();
        }
        // Properties are put after members, so a property keyed by the same type object replaces
        // that member's map entry. The skip result is not needed here.
        copyNonExcluded(propertyList, map);

        // Build the final ClassSpec
        return new ClassSpec(
            superType,
            flags,
            MapView.of(map),
            typeIndex instanceof MapView view ? view : MapView.of(typeIndex),
            ActionMerger.merge(propertyList),
            members,
            ActionMerger.merge(methodList),
            modifiers,
            annotations,
            indexer,
            null
        );
    }

    public ClassMemberMerger(ClassSpecSource source) {
        super(source);
        MemberIndex index = new MemberIndex(source.members, source.types, source.properties, source.owner);
        members = index.members.values();
        typeIndex = index.typeIndex;
        addProperties(index.properties.values());
    }

    @Override
    public final ClassMemberMerger asClassMemberMerger() {
        return this;
    }

    @Override
    public final void exclude(Exprs classMember) {
        removeMember(classMember);
        
        excludedTypes.add(classMember.type);
        if(typeIndex.containsKey(classMember.type)) {
            // typeIndex may be the map taken from the source spec. It is copied into an
            // IdentityHashMap before the first removal so the source map stays unchanged, and
            // later removals reuse the copy.
            if(!(typeIndex instanceof IdentityHashMap)) {
                typeIndex = new IdentityHashMap<>(typeIndex);
            }
            typeIndex.remove(classMember.type);
        }
    }

    @Override
    public final SourceMerger asSourceMerger() {
        return this;
    }
    
    public final boolean copyNonExcluded(Collection members, IdentityHashMap typeIndex) {
        boolean as = false;
        for(Object element : members) {
            Member member = (Member) element;
            // Declared members are kept even when their type is excluded. For example, an excluded
            // type with one declared and one undeclared member keeps only the declared one, and
            // the method returns true.
            if(member.isDeclared() || !excludedTypes.contains(member.getType())) {
                typeIndex.put(member.getType(), member);
            } else {
                as = true;
            }
        }
        return as;
    }
}
