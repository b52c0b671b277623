/*
 * A node copied from another node. It routes ResultingNodeVisitor visitors to their dedicated
 * method and every other visitor to the generic node method.
 */
package app.core;

public class ResultingNode extends NodeBase {
    public ResultingNode(NodeBase taggedValue) {
        this.copyFrom(taggedValue);
    }

    @Override
    public <Result> Result accept(ResultVisitor6<? extends Result> visitor) {
        return visitor instanceof ResultingNodeVisitor
            ? (Result) ((ResultingNodeVisitor)visitor).visitResultingNode(this)
            : visitor.visitNode(this);
    }
}
