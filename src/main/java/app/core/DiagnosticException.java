/*
 * Unchecked exception that carries a diagnostic kind, a severity and an origin, and can turn
 * itself into a report. Every constructor chains down to the four-argument one, which fills in
 * GENERIC for the kind and DEFAULT for the severity where they are not given.
 */
package app.core;

public class DiagnosticException extends RuntimeException
{
  private final DiagnosticKind        kind;
	private final Severity severity;

  public DiagnosticException(final String message, final DiagnosticKind kind)
  {
    this(kind, message, null);
  }

  public DiagnosticException(final DiagnosticKind kind, final String message,
                             final Throwable cause)
  {
    this(message, cause, kind, Severity.DEFAULT);
  }

  /** Where the error was found; UNKNOWN unless given. */
  private Origin origin = Origin.UNKNOWN;

  public DiagnosticException(final String message, final Origin origin)
  {
    this(message);
    // Runs after the chained constructors and the field initializer, so it replaces the UNKNOWN
    // default.
    this.origin = origin;
  }

  public DiagnosticException(final String message)
  {
    this(message, DiagnosticKind.GENERIC);
  }

  public DiagnosticException(final String message, final Throwable cause)
  {
    this(DiagnosticKind.GENERIC, message, cause);
  }

  public DiagnosticException(
      String message, Throwable cause, final DiagnosticKind         kind,
      final Severity severity)
  {
    super(message, cause);
    this.kind = kind;
    this.severity = severity;
  }

  public final DiagnosticKind getKind() { return this.kind; }

  public final Origin getOrigin()
  {
    return this.origin;
  }
	public final Severity getSeverity()
  {
    return this.severity;
  }

  public final DiagnosticReport toReport()
  {
    // The report takes the message, kind and severity; the origin is not included.
    return new DiagnosticSummary(this.getMessage(), this.kind, this.severity);
  }
}
