/*
 * BiConsumer whose action on its argument pair is picked by index, each case casting the arguments
 * and calling into one ProcessingContext. Cases 1 and 3 both resolve a member, 4 resolves a type,
 * and 2 and the default report resolved types and members through static callbacks. Case 0 records
 * a node under its descriptor's signature.
 */
package app.core;

import java.util.function.BiConsumer;

public final class IndexedConsumer implements BiConsumer {
    public final int index;
    public final ProcessingContext target;

    public IndexedConsumer(ProcessingContext context, int i) {
        this.index = i;
        this.target = context;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (index) {
            case 1:
                target.resolveMember((MemberRef) obj, (Origin) obj2);
                return;
            case 2:
                ProcessingContext.onTypeResolved(target, (TypeRef) obj, (Origin) obj2);
                return;
            case 3:
                target.resolveMember((MemberRef) obj, (Origin) obj2);
                return;
            case 4:
                target.resolveType((TypeRef) obj, (Origin) obj2);
                return;
            default:
                ProcessingContext.onMemberResolved(target, (MemberRef) obj, (Origin) obj2);
                return;
            case 0:
                ProcessingContext context = target;
                NodeDescriptor descriptor = (NodeDescriptor) obj;
                Node3 node = (Node3) obj2;
                // The write holds the map's own lock, so code synchronizing on the same map sees
                // complete entries. A second node with the same signature replaces the first.
                synchronized (context.nodesBySignature) {
                    context.nodesBySignature.put(descriptor.signature, node);
                }
                return;
        }
    }
}
