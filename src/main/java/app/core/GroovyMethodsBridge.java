package app.core;

import org.codehaus.groovy.runtime.DefaultGroovyMethodsSupport;

/**
 * Extends Groovy's {@link DefaultGroovyMethodsSupport}.
 */
public class GroovyMethodsBridge extends DefaultGroovyMethodsSupport {
}
