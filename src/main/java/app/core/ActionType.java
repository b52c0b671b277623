/*
 * Enumerates action kinds, each tied to a fixed integer that both getType and getId return, with a
 * lookup from that integer back to its constant.
 */
package app.core;

import java.util.Arrays;

public enum ActionType implements IdentifiedElement {
    NONE(0),
    ACTIVITY_ON_LOAD(1),
    ON_CLICK(2),
    SPLASH(3),
        FEED(4);

    private final int type;

    private ActionType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public int getId() {
        return this.type;
    }

    /**
     * getType(2) yields ON_CLICK; a number no constant matches throws whatever NOT_FOUND supplies.
     */
    public static ActionType getType(final int type) {
        return (ActionType) Arrays.stream(values()).filter(new TypeOrIdPredicate(type, 0)).findFirst().orElseThrow(ErrorSuppliers.NOT_FOUND);
    }
}
