/*
 * An error message that carries a source location and prints a sample source line, then the name,
 * line and message.
 */
package app.core;

import java.io.PrintWriter;

public class SourceDiagnostic extends SimpleErrorMessage {
    public SourceLocation source;


    public SourceDiagnostic(String msg, SourceLocation _source, Interpreter provider) {
        super(msg, provider);
        this.source = _source;
    }

    public SourceDiagnostic(String msg, Object details, SourceLocation _source, Interpreter provider) {
        super(msg, details, provider);
        this.source = _source;
    }

    @Override
    public void print(PrintWriter write, Cleanup cu) {
        // Without an Interpreter context the source location is never read, so a null source is
        // tolerated only on this path. Every path ends with a blank line.
        if (!(context instanceof Interpreter)) {
            write.println("<No Relevant Source>: " + message);
        } else {
            Interpreter ctx = (Interpreter) context;
            String fname = ctx.name;

            int line = source.line();
            int col = source.column();

            if (ctx.sampleLine(line, col, cu) != null) {
                write.println(ctx.sampleLine(line, col, cu));
            }

            write.println(fname + ": " + line + ": " + message);
        }
        write.println("");
    }


}
