/*
 * An indexed tree node with type code 53 whose accept gives SpecialVisitor instances the
 * visitObject hook and every other visitor visitThird.
 */
package app.core;

public class ObjectItemNode extends IndexedNode {

    public ObjectItemNode(TreeNode value, int offset) {
        super(value, offset);
    }

    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> v){
        if(v instanceof SpecialVisitor) {
            return (Result) ((SpecialVisitor) v).visitObject(this);
        }
        return  v.visitThird(this);
    }

    @Override
    public int getTypeCode(){
        return 53;
    }
}
