package app.core;

import java.util.ArrayList;

public final class ItemAppender extends AbstractStep implements Transformer5 {
    public final BuilderHolder target;

    @Override
    public final Object invoke(final Object item) {
        ItemOptionBuilder it = (ItemOptionBuilder) item;
        // Rejects a null item before its option is read.
        AbstractFlow.checkParameterNotNull(it, "it");
        OptionsBuilder4 builder = target.builder;

        Option option = it.toOption();

        Option entry = option;
        boolean valid = entry.isValid();
        // Invalid options throw InvalidItemException and leave rules4 unchanged.
        if (valid) {
            // copy the list before the first write so it can be modified
            if ((builder.selected & 2) != 2) {
                builder.rules4 = new ArrayList<>(builder.rules4);
                // Bit 2 marks the list as already copied, so later appends reuse that copy.
                builder.selected = builder.selected | 2;
            }

            builder.rules4.add(entry);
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
