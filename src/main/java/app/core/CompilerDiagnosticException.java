/*
 * An exception that carries an ErrorFormatter along with its message string.
 */
package app.core;

public class CompilerDiagnosticException extends CompilerException
{
	private static final long serialVersionUID = -6050931703233083760L;

	public CompilerDiagnosticException(ErrorFormatter o, String s)
	{
		super(o, s);
	}

}
