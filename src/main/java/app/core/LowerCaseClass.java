/*
 * A class type that holds its own name. While it is not redirected, getName returns that name and
 * isPrivateNonStatic returns false. Once redirected, both defer to the superclass, and setName
 * writes to the root's name.
 */
package app.core;

public class LowerCaseClass extends ExprType {
    public final String name;

    @Override
    public String setName(String value) {
        // Renaming is allowed only through a redirect; on the root itself it throws.
        if (rootNode() == this) {
            throw new TransformException("LowerCaseClass#setName should not be called");
        }
        rootNode().name = value;
        return value;
    }

    public LowerCaseClass(String value) {
        super(value, 1, TypeConstants.DEFAULT);
        this.extensible = false;
        this.name = value;
    }

    @Override
    public String getName() {
        if (rootNode() != this) {
            return super.getName();
        }
        return this.name;
    }

    @Override
    public boolean isPrivateNonStatic() {
        if (rootNode() != this) {
            return super.isPrivateNonStatic();
        }
        return false;
    }

    /** The node this one stands for: itself unless it is redirected. */
    public Key2 rootNode() {
        return redirect();
    }
}
