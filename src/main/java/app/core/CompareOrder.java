package app.core;

import java.util.Comparator;

/** The order of conditional branches: by register A, register B, then offset. */
public enum CompareOrder implements Comparator<CompactRegisterInstruction> {
    BY_FIELDS;

    @Override
    public int compare(CompactRegisterInstruction first, CompactRegisterInstruction second) {
        // Integer.compare is used rather than subtraction, so large or negative values cannot
        // overflow.
        int result = Integer.compare(first.registerA, second.registerA);
        if (result == 0) {
            result = Integer.compare(first.registerB, second.registerB);
        }
        // The offset only breaks ties, when both registers match.
        return result != 0 ? result : Integer.compare(first.offset, second.offset);
    }
}
