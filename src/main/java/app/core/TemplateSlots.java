package app.core;

/**
 * The slots that the template variants read by index: 17, 18, 19, 23, 24, 26 and 28 have one each,
 * every other index reads defaultSlot.
 */
public class TemplateSlots {
    public Slot slot17;
    public Slot slot18;
    public Slot slot19;
    public Slot slot23;
    public Slot slot24;
    public Slot slot26;
    public Slot slot28;
    /**
     * Read for every index without a field of its own, such as 20 or 25.
     */
    public Slot defaultSlot;
}
