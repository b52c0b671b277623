package app.core;

/** A tree node without children; a parse-tree leaf holds the token it was read from. */
public abstract class LeafNode extends TreeElement {
    public Token3 symbol;

    public Token3 getSymbol() {
        return this.symbol;
    }

    @Override
    public String getText() {
        // A leaf without a token has null text.
        return this.symbol != null ? this.symbol.getText() : null;
    }

    /** A leaf without a visit of its own is passed over. */
    public void accept(NodeHandler visitor) {
    }
}
