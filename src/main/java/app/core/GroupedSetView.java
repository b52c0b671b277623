package app.core;

/** The groups of a grouped set seen through one set of its keys. */
public class GroupedSetView {
    public final MessageSource source;
    public final GroupedMessageSet groups;
    public final ImmutableSet keys;

    /**
     * The three parts are kept as given; keys choose which groups of groups this view covers.
     */
    public GroupedSetView(MessageSource source, GroupedMessageSet groups, ImmutableSet keys) {
        this.source = source;
        this.groups = groups;
        this.keys = keys;
    }
}
