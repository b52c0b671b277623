package app.core;

import java.util.ArrayList;

public final class ItemAppender extends AbstractStep implements Transformer5 {
    public final BuilderHolder target;

    @Override
    public final Object invoke(final Object item) {
        Element it = (Element) item;
        // Rejects a null item before its option is read.
        AbstractFlow.checkParameterNotNull(it, "it");
        OptionsBuilder4 builder = target.builder;

        Option option = it.toOption();

        Option entry = option;
        boolean valid = entry.isValid();
        // Invalid options throw InvalidItemException and leave firstList unchanged.
        if (valid) {
            // copy the list before the first write so it can be modified
            if ((builder.bits & 2) != 2) {
                builder.firstList = new ArrayList<>(builder.firstList);
                // Bit 2 marks the list as already copied, so later appends reuse that copy.
                builder.bits = builder.bits | 2;
            }

            builder.firstList.add(entry);
        } else {
            throw new InvalidItemException();
        }
        // Always returns UNIT; the effect is the append.
        return Result3.UNIT;
    }

    public ItemAppender(BuilderHolder target) {
        this.target = target;
    }


}
