/*
 * Groups message types into strongly connected components by following message-typed fields with
 * Tarjan's method, then gives each component one flag that is also stored for each member in
 * visitedMap. index, stack and nodeInfo persist across calls on one instance, so an already
 * numbered message is not searched again. Components close in reverse dependency order, so when a
 * flag is computed, every component that a field leads to outside the current one is already
 * finished and flagged.
 */
package app.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

public class SccFinder {
    public final Map<MessageDescriptor, Boolean> visitedMap = new ConcurrentHashMap<>();
    public int index = 0;
    public final Stack<SccEntry> stack = new Stack<>();
    public final Map<MessageDescriptor, SccEntry> nodeInfo = new HashMap<>();

    public final SccEntry strongConnect(MessageDescriptor v) {
        SccEntry vInfo = new SccEntry(v, index++);
        stack.push(vInfo);
        nodeInfo.put(v, vInfo);
        for (FieldDescriptor field : v.fields()) {
            if (field.type() == FieldType.MESSAGE) {
                SccEntry wInfo = nodeInfo.get(field.messageType());
                if (wInfo == null) {
                    wInfo = strongConnect(field.messageType());
                    // The child's low link may point to an ancestor still on the stack, which
                    // pulls this message into the same component.
                    vInfo.lowLink = Math.min(vInfo.lowLink, wInfo.lowLink);
                } else if (wInfo.component == null) {
                    vInfo.lowLink = Math.min(vInfo.lowLink, wInfo.lowLink);
                }
            }
        }
        // Example: with A→B→A, A gets index 0 and B index 1. B sees A on the stack and drops its
        // low link to 0, so A's low link becomes 0, equal to its index, and both are popped into
        // one component.
        if (vInfo.index == vInfo.lowLink) {
            Component component = new Component(null);
            SccEntry wInfo;
            do {
                // Pops down to and including this message, so everything pushed after it that is
                // still on the stack joins the component.
                wInfo = stack.pop();
                wInfo.component = component;
                component.nodes.add(wInfo.node);
            } while (wInfo != vInfo);
            // Set when any node has extension ranges, a flagged field, or a message field into another flagged component
            boolean valid = false;
            Iterator<MessageDescriptor> it = component.nodes.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                MessageDescriptor node = it.next();
                if (!node.proto.getExtensionRangeList().isEmpty()) {
                    valid = true;
                    break;
                }
                Iterator<FieldDescriptor> it2 = node.fields().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    FieldDescriptor field = it2.next();
                    if (field instanceof FieldInfo && ((FieldInfo) field).isRequired()) {
                        valid = true;
                        break;
                    }
                    if (field.type() == FieldType.MESSAGE) {
                        SccEntry targetInfo = nodeInfo.get(field.messageType());
                        // A target outside this component is already finished, so its component is
                        // set and its flag is final; a field into this component is skipped
                        // because that flag is still being computed.
                        Component targetComponent = targetInfo.component;
                        if (targetComponent != component && targetComponent.valid) {
                            valid = true;
                            break;
                        }
                    }
                }
                if (valid) {
                    break;
                }
            }
            component.valid = valid;
            for (MessageDescriptor node2 : component.nodes) {
                visitedMap.put(node2, Boolean.valueOf(component.valid));
            }
        }
        return vInfo;
    }
}
