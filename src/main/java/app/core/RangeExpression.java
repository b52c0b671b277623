/*
 * Range node with start and end operands and an inclusive flag, typed as RANGE. copyWith and
 * transform both rebuild it from mapped operands and keep the flag, source position and node
 * metadata. getText prints it in parentheses.
 */
package app.core;

public class RangeExpression extends Options3 {
   public final Options3 start;
   public final Options3 end;
   public final boolean inclusive;

   public RangeExpression(Options3 start, Options3 end, boolean inclusive) {
      super();
      this.start = start;
      this.end = end;
      this.inclusive = inclusive;
      // Set after super() so the node's type is RANGE whatever the base constructor assigns.
      super.type = TypeConstants.RANGE;
   }

   @Override
   public Options3 copyWith(Mutator mutator) {
      RangeExpression copy = new RangeExpression(mutator.apply(this.start), mutator.apply(this.end), this.inclusive);
      copy.setSourcePosition(this);
      copy.copyNodeMetaData(this);
      return copy;
   }

   @Override
   public Options3 transform(ExprTransformer transformer) {
      RangeExpression copy = new RangeExpression(transformer.transform(this.start), transformer.transform(this.end), this.inclusive);
      copy.setSourcePosition(this);
      copy.copyNodeMetaData(this);
      return copy;
   }

   @Override
   public String getText() {
      StringBuilder builder = TextUtil.builder("(");
      builder.append(this.start.getText());
      String operator;
      // Example: start 1 and end 5 give (1..5) when inclusive and (1..<5) when not.
      if (this.inclusive) {
         operator = "..";
      } else {
         operator = "..<";
      }

      builder.append(operator);
      builder.append(this.end.getText());
      builder.append(")");
      return builder.toString();
   }

   @Override
   public void accept(ExprVisitor visitor) {
      visitor.visitRange(this);
   }
}
