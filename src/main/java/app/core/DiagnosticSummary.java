package app.core;

/** A report made from an exception: its message, kind and severity, with no origin or position. */
public class DiagnosticSummary implements DiagnosticReport {
    public final String message;
    public final DiagnosticKind kind;
    /**
     * kind and severity are reached only through these fields; the interface does not carry them.
     */
    public final Severity severity;

    public DiagnosticSummary(String message, DiagnosticKind kind, Severity severity) {
        this.message = message;
        this.kind = kind;
        this.severity = severity;
    }

    @Override
    public Origin getOrigin() {
        // No origin is kept, so every summary gives Origin.UNKNOWN.
        return Origin.UNKNOWN;
    }

    @Override
    public Position getPosition() {
        // Every summary returns this same Position constant.
        return Position.a0;
    }

    @Override
    public String getDiagnosticMessage() {
        return message;
    }
}
