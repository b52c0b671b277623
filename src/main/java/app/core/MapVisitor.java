package app.core;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;

/**
 * Visits one equivalence group (its representative's type and its members, the representative
 * first): the other members are replaced by the representative and their classes left for tree
 * fixing; a type whose members the mapper keeps is marked as processed.
 */
public class MapVisitor implements BiConsumer {
    public final ActionContext context;
    public final Mapper3 mapper;
    public final Set processed;
    public final Set replaced;
    public final Collection additions;

    public MapVisitor(ActionContext context, Mapper3 mapper, Set processed, Set replaced, Collection additions) {
        this.context = context;
        this.mapper = mapper;
        this.processed = processed;
        this.replaced = replaced;
        this.additions = additions;
    }

    @Override
    public void accept(Object type, Object group) {
        List members = (List) group;
        // The first member is the representative; an empty list throws IndexOutOfBoundsException.
        Object representative = members.get(0);
        for (Object member : members) {
            // Compared by identity, so a member equal to the representative but distinct is still
            // replaced.
            if (member != representative) {
                replaced.add(member);
                additions.add(member);
            }
            // Checked for every member, the representative too; a set holds the type once however
            // many match.
            if (mapper.classes.contains(member) || mapper.methods.contains(member)) {
                processed.add(type);
            }
        }
    }
}
