package app.core;

/**
 * The generics check of semantic analysis: each super class and interface named with type
 * arguments must be given as many as the class declares.
 */
public class SecondaryAction {
    public final Interpreter source;

    public SecondaryAction(Interpreter source) {
        this.source = source;
    }

    public void execute(Key2 classNode) {
        // The supertypes are read from the redirected node, not from the node passed in.
        Key2 node = classNode.redirect();
        if (node.superType != null) {
            checkArity(node, node.superType);
        }
        for (Key2 type : node.interfaces) {
            checkArity(node, type);
        }
    }

    private void checkArity(Key2 owner, Key2 used) {
        TypeRef[] given = used.getGenericsTypes();
        TypeRef[] declared = used.redirect().getGenericsTypes();
        // Raw uses and classes without generics are not checked, nor is a type that is its own
        // redirect, since it would compare its generics with themselves.
        if (given == null || declared == null || used.redirect() == used) {
            return;
        }
        // Example: two parameters declared and one argument given yields the message "takes 2 type
        // arguments, 1 given".
        if (given.length != declared.length) {
            String message = "The type " + used.getName() + " is not a valid substitute for the bounded parameter list of "
                    + owner.getName() + ": it takes " + declared.length + " type arguments, " + given.length + " given";
            // With an error collector the error is recorded and checking goes on; without one, the
            // first mismatch throws.
            if (source != null && source.errors != null) {
                source.errors.addError(new TextMessage(message, source));
            } else {
                throw new VerificationException(message, owner);
            }
        }
    }
}
