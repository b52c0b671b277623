/*
 * Unchecked exception that keeps the AST node where parsing failed and appends that node's
 * position to the message.
 */
package app.core;

@Deprecated
public class ParseException5 extends RuntimeException {
    private static final long serialVersionUID = 238104771184624613L;
    private final AstNode ast;

    public ParseException5(AstNode ast, String message) {
        super(TextBuilders.builder(message).append(description(ast)).toString());
        this.ast = ast;
    }

    public ParseException5(AstNode ast, String message, Throwable cause) {
        super(TextBuilders.builder(message).append(description(ast)).toString(), cause);
        this.ast = ast;
    }

    public static String description(AstNode ast) {
        return ast != null ? TextBuilders.builder(" at line: ").append(ast.getLine()).append(" column: ").append(ast.getColumn()).toString() : "";
    }

    public AstNode getAst() {
        return this.ast;
    }

    /**
     * Returns -1 when no node was given, and getLine below does the same.
     */
    public int getColumn() {
        return this.ast != null ? this.ast.getColumn() : -1;
    }

    public int getLine() {
        return this.ast != null ? this.ast.getLine() : -1;
    }
}
