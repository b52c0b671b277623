package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Makes a synthetic method in the class of an access: public, static and synthetic, named and
 * typed as the method reference says. The builders then fill the new method in, in order.
 */
public class CheckerFactory {
    public Node3 create(MethodRef method, ArgumentType argType, CheckerOptions options, Access procedure, ActionContext context,
            Consumer builder, Consumer consumer, Consumer consumer2) {
        Attributes2 factory = context.app.factory();
        Edge holder = procedure.resolveEdge();
        List<AccessKind> types = new ArrayList<>();
        for (String type : DescriptorUtil.splitTypes(method.desc)) {
            types.add(factory.createType(type));
        }
        // The last split type is the return type; the rest are the parameters.
        AccessKind returnType = types.remove(types.size() - 1);
        AccessCall reference = factory.createMethod(holder.type, factory.createProto(returnType, types.toArray(new AccessKind[0])), method.name);
        Binding binding = new Binding();
        binding.reference = reference;
        // 0x1 | 0x8 | 0x1000: public, static and synthetic.
        binding.access = 0x1 | 0x8 | 0x1000;
        binding.flags = Empties.defaultAdapter();
        binding.holder = holder;
        Node3 node = new Node3(holder, binding);
        node.definition = binding;
        // Only a ClassDef holder lists the method; other holders get only the node.
        if (holder instanceof ClassDef) {
            ((ClassDef) holder).methods.add(binding);
        }
        // The three builders run in this order, each seeing the previous ones' changes.
        builder.accept(binding);
        consumer.accept(binding);
        consumer2.accept(binding);
        return node;
    }
}
