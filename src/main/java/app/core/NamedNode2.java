/*
 * A leaf node holding an optional name, dispatched to visitNamedNode.
 */
package app.core;

public class NamedNode2 extends LeafNode {

    public String name;

    public NamedNode2(String str){
        this.name = str;
    }

    public NamedNode2() {
       this.name = null;
    }

    @Override
    public void accept(NodeHandler visitor) {
        visitor.visitNamedNode(this);
    }

}
