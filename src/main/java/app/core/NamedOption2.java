/*
 * Named Property that always reports itself as an extension with number 0 and the default type for
 * both value and type. Its packed flag is just the mutable selected field, which starts false. The
 * required flag is set by the constructor.
 */
package app.core;

public class NamedOption2 implements Property {
    public final String name;
    public boolean selected = false;
    public boolean required = false;

    public NamedOption2(String name, boolean required) {
        this.name = name;
        this.required = required;
    }

    @Override
    public ExprType getValueType() {
        return TypeConstants.DEFAULT;
    }

    @Override
    public ExprType getType() {
        return TypeConstants.DEFAULT;
    }

    @Override
    public int getNumber() {
        return 0;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isPacked() {
        return this.selected;
    }

    @Override
    public void setPacked(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isRequired() {
        return this.required;
    }

    @Override
    public boolean isExtension() {
        return true;
    }
}
