/*
 * Fixed run of payload items whose total byte length is summed once, in the constructor. Every
 * size query returns that stored total. addItemsTo lays the items out one after another, starting
 * at the block's own offset.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;

public final class PayloadBlock extends PayloadBase {
    public final PayloadItem[] items;
    public final int size;

    public PayloadBlock(BlockOwner owner, PayloadItem[] payloadItemArr) {
        super(owner);
        this.items = payloadItemArr;
        // Items of 2, 4 and 1 bytes give a size of 7. Item lengths are assumed not to change
        // afterwards.
        int i = 0;
        for (PayloadItem payloadItem : payloadItemArr) {
            i += payloadItem.byteLength();
        }
        this.size = i;
    }

    @Override
    public final void addItemsTo(NodeVisitor nodeVisitor, ArrayList arrayList) {
        // With offset 10 and item lengths 2 and 4, the items get offsets 10 and 12. The block's
        // offset must therefore be set before this runs.
        int i = this.offset;
        for (PayloadItem payloadItem : this.items) {
            arrayList.add(payloadItem);
            payloadItem.offset = i;
            i += payloadItem.byteLength();
        }
    }

    @Override
    public final int getCount() {
        return this.size;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final int getWidth() {
        return this.size;
    }

    @Override
    public final boolean isSameAs(PayloadBase payloadBase, NodeVisitor nodeVisitor) {
        // Equal only to another PayloadBlock whose items are equal element by element under
        // Arrays.equals. The visitor is not used.
        return (payloadBase instanceof PayloadBlock) && Arrays.equals(this.items, ((PayloadBlock) payloadBase).items);
    }

    @Override
    public final int sizeFor(NodeVisitor nodeVisitor) {
        return this.size;
    }
}
