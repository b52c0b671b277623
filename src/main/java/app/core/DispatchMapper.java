package app.core;

/** Maps each kind of source piece (item, file entry, rewritten node) to what it stands for. */
public interface DispatchMapper {
    Object mapItem(SourceItem item);

    Object mapEntry(SourceEntry entry);

    Object mapNode(SourceNode node);
}
