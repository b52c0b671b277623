package app.core;

import java.io.PrintWriter;

/**
 * A message of the script compiler that writes itself to a report.
 */
public abstract class ErrorBase2 {
    public abstract void dump(PrintWriter writer, Cleanup cleanup);
}
