package app.core;

public class LabelHolder implements ItemCondition {
    public String label;
    
    public LabelHolder(String label) {
        this.label = label;
    }
    
    @Override
    public boolean matches(ItemGroup group, ItemRef item) {
        // Never matches any item; the label is used only for display.
        return false;
    }
    
    @Override
    public String toString() {
        return label;
    }
}
