/*
 * AST node that holds a Variable, an Expression and a body node and dispatches to visitFieldRef.
 * FORLOOP_DUMMY is one shared Variable built in the static block; cache is not set by the
 * constructor and starts null.
 */
package app.core;

public class FieldRef extends AstNode {

   public static final Variable FORLOOP_DUMMY;
   public ScopeCache cache;
   public Variable opcode;
   public Expression kind;

	public AstNode body;


	public FieldRef(Variable opcode, Expression kind, AstNode body) {
		this.opcode = opcode;
		this.kind = kind;
		this.body = body;

	}

	@Override
	public void accept(NodeVisitor visitor) {
		visitor.visitFieldRef(this);

	}

   static {
      FORLOOP_DUMMY = new Variable(TypeConstants.DUMMY, "forLoopDummyParameter");
   }
}
