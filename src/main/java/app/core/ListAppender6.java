/*
 * Callback that builds the given element and appends the result to listO of the builder's proto
 * context.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ListAppender6 extends LambdaBase implements Callback {
    public final ProtoContextBuilder builder;

    @Override
    public final Object invoke(Object obj) {
        ElementBuilder element = (ElementBuilder) obj;
        AbstractFlow.checkParameterNotNull(element, "it");
        MessageBuilder3 context = this.builder.protoContext;
        // Copy on first write: unless bit 1024 is set, listO is replaced by its own ArrayList copy
        // and the bit is set, so later appends reuse that copy and the starting list stays as it
        // was.
        if ((context.bitField0 & 1024) != 1024) {
            context.listO = new ArrayList(context.listO);
            context.bitField0 |= 1024;
        }
        List list = context.listO;
        ElementProto built = element.build();
        // An uninitialized element throws UninitializedProtoException; the copy may already exist,
        // but nothing is appended.
        if (built.isInitialized()) {
            list.add(built);
            return Result3.INSTANCE;
        }
        throw new UninitializedProtoException();
    }

    public ListAppender6(ProtoContextBuilder protoContextBuilder) {
        super();
        this.builder = protoContextBuilder;
    }
}
