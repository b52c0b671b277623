/*
 * Code element whose type code is the character 's', returned as an int.
 */
package app.core;

public class TypeCodeElement extends CodeElement {

    public TypeCodeElement() {
    }

    public TypeCodeElement(TreeNode p, int startGuard) {
        super(p, startGuard);
    }

    @Override
    public int getTypeCode() {
        return 's';
    }
}
