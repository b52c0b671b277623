/*
 * Groovy runtime exception that carries a message and a cause, with a fixed serialVersionUID for
 * serialization.
 */
package app.core;

import groovy.lang.GroovyRuntimeException;

public class RuntimeWrapperException extends GroovyRuntimeException {

    private static final long serialVersionUID = -5315107566539656474L;

    public RuntimeWrapperException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
