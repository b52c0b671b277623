/*
 * Holds a list of Descriptor values built from DescriptorSpec inputs and replays each one, in list
 * order, into a writer taken from an EntrySupplier. The result is begin, then offset, then end for
 * each descriptor. An empty input list maps to the shared EMPTY instance, so callers can test for
 * it by reference.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class DescriptorList {
    public static final DescriptorList EMPTY = new DescriptorList(FrozenList.empty());
    public final List descriptors;

    public static DescriptorList from(ArrayList descriptorList) {
        // Empty input builds no list and returns the shared instance.
        if (descriptorList.isEmpty()) {
            return EMPTY;
        }
        FrozenListBuilder builder = FrozenList.builder();
        for (DescriptorSpec descriptor : (ArrayList<DescriptorSpec>) descriptorList) {
            // Each spec is copied field by field into a new Descriptor, with null as the last
            // argument.
            builder.add(new Descriptor(descriptor.group, descriptor.name, descriptor.slot, descriptor.value, descriptor.offset, null));
        }
        return new DescriptorList(builder.build());
    }

    public DescriptorList(FrozenList descriptors) {
        this.descriptors = descriptors;
    }

    public final boolean applyTo(EntrySupplier result) {
        // The shared empty instance writes nothing and asks the supplier for no writer.
        if (this == EMPTY) {
            return false;
        }
        for (Descriptor descriptor : (List<Descriptor>) this.descriptors) {
            // A new writer is requested for each descriptor rather than reusing one.
            EntryWriter entry = result.get();
            entry.begin(descriptor.group, descriptor.name, descriptor.slot, descriptor.value);
            Vector3 parameter = descriptor.offset;
            entry.setOffset(parameter.x, parameter.y, parameter.z);
            entry.end();
        }
        // Both paths return false, whether or not entries were written.
        return false;
    }
}
