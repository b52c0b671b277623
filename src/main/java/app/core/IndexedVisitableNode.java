/*
 * An indexed tree node with type code 77 whose accept gives SpecialVisitor instances the
 * visitIndexed hook and every other visitor visitThird.
 */
package app.core;

public class IndexedVisitableNode extends IndexedNode {

    public IndexedVisitableNode(TreeNode value, int offset) {
       super(value, offset);
    }

    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> v){
        if(v instanceof SpecialVisitor) {
            return (Result) ((SpecialVisitor) v).visitIndexed(this);
        }
        return  v.visitThird(this);
    }

    @Override
    public int getTypeCode(){
        return 77;
    }
}
