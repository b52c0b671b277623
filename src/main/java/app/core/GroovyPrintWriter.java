/*
 * A PrintWriter whose print and println of an Object render it through Groovy's
 * InvokerHelper.toString instead of String.valueOf.
 */
package app.core;

import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;

import org.codehaus.groovy.runtime.InvokerHelper;

public class GroovyPrintWriter extends PrintWriter {

    public GroovyPrintWriter(OutputStream out) {
        super(out);
    }

    public GroovyPrintWriter(Writer out) {
        super(out);
    }

    @Override
    public void print(Object object) {
        write(InvokerHelper.toString(object));
    }

    @Override
    public void println(Object object) {
        // Passing a String selects the println(String) overload, so this does not call itself.
        println(InvokerHelper.toString(object));
    }

}
