/*
 * Expression term for a member reference written with &, either on an explicit receiver or, when
 * receiver is null, on the implicit self.
 */
package app.core;

public class ScopedReference extends Term {
   public final Term receiver;
   public final Term member;

   public ScopedReference(Term receiver, Term member) {
      this.receiver = receiver;
      this.member = member;
      this.resultType = TypeConstants.ANY.asNullable();
   }

   @Override
   public Term withSubstitution(Substitution substitution) {
      Term substitutedMember = substitution.apply(this.member);
      ScopedReference copy;
      Term receiver = this.receiver;
      if(receiver == null) {
         // The copy replaces a missing receiver with SelfTerm.SELF, so a substituted reference
         // always carries an explicit receiver.
         copy = new ScopedReference(SelfTerm.SELF, substitutedMember);
      } else {
         copy = new ScopedReference(substitution.apply(receiver), substitutedMember);
      }

      copy.copyLocation(this);
      copy.copyMetadata(this);
      return copy;
   }

   @Override
   public String describe() {
      StringBuilder builder;
      if(this.receiver == null) {
         builder = TextUtil.newBuilderWithString("&");
         // Here the member is appended through its string form, while the other branch uses
         // describe.
         builder.append(this.member);
      } else {
         builder = new StringBuilder();
         builder.append(this.receiver.describe());
         // With receiver a and member b, this yields a.&b.
         builder.append(".&");
         builder.append(this.member.describe());
      }

      return builder.toString();
   }

   @Override
   public void accept(NodeHandler handler) {
      handler.visitScopedReference(this);
   }

   public Term getReceiver() {
      Term receiver = this.receiver;
      if(receiver == null) {
         receiver = SelfTerm.SELF;
      }

      return receiver;
   }
}
