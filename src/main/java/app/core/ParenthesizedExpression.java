/*
 * An expression node that wraps another in parentheses. Its type is the inner expression's type.
 * Its text is the inner text inside brackets, with the bounds' text placed before the closing one.
 * transform rebuilds the node around the transformed inner expression.
 */
package app.core;

public class ParenthesizedExpression extends Expression {
   public Expression inner;
   public final ParenthesizedText bounds;

   @Override
   public String getText() {
      return TextConcat.appendAll(StringBuilders.start("(").append(this.inner.getText()), this.bounds.text, ")");
   }

   @Override
   public Expression transform(ExpressionTransformer transformer) {
      // The copy shares this node's bounds object and wraps only a newly transformed inner
      // expression.
      ParenthesizedExpression copy = new ParenthesizedExpression(transformer.transform(this.inner), this.bounds);
      // Source position and metadata are taken from this node, so the copy reports the same
      // location and notes.
      copy.setSourcePosition(this);
      copy.copyMetadata(this);
      return copy;
   }

   public ParenthesizedExpression(Expression inner, ParenthesizedText bounds) {
      this.bounds = bounds;
      this.inner = inner;
   }

   @Override
   public void visit(ExpressionVisitor visitor) {
      visitor.visitParenthesized(this);
   }

   @Override
   public Key2 getType() {
      return this.inner.getType();
   }

   @Override
   public String toString() {
      // The inner expression and the bounds are concatenated with no separator inside the
      // brackets.
      return super.toString() + "[" + this.inner + this.bounds + "]";
   }

   /** Takes over the notes of another expression, keeping its own where no key clashes. */
   public void copyMetadata(Expression other) {
      if (other.metadata == null) {
         return;
      }
      if (metadata == null) {
         metadata = new java.util.LinkedHashMap();
      }
      // On a key clash, the other expression's value replaces this node's own.
      metadata.putAll(other.metadata);
   }

   /** A node's text followed by its detail in brackets, as toString writes them. */
   public static String join(String text, String detail) {
      return text + "[" + detail + "]";
   }
}
