/*
 * Error entry that wraps an exception raised during a compiler phase and prints a headline naming
 * that phase, then a blank line, then the stack trace.
 */
package app.core;

import java.io.PrintWriter;
import java.util.Objects;

public class ExceptionReport extends ErrorBase2
{

	public final CompilerContext operation;
	public final Exception       exception;

	public ExceptionReport(Exception exception, boolean flag,
		CompilerContext operation)
	{
		// Only exception is checked here; dump calls getPhaseName on operation, so it must be
		// non-null by then.
		Objects.requireNonNull(exception);
		this.exception = exception;
		this.operation = operation;
	}

	@Override
	public void dump(PrintWriter writer, Cleanup cleanup)
	{


		String msgPrefix = TextUtil.builder("General error during ")
			.append(this.operation.getPhaseName())
			.append(": ").toString();
		String msg = this.exception.getMessage();
		// With a null message the exception's own toString is appended after the prefix.
		writer.println(msg != null
			? ReportFormat.concatPair(msgPrefix, msg)
			: TextUtil
				.builder(msgPrefix).append(this.exception).toString());
		writer.println();
		this.exception.printStackTrace(writer);
	}
}
