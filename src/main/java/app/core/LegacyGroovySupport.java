/*
 * Exposes Groovy's DefaultGroovyMethodsSupport under this package and adds nothing to it.
 */
package app.core;

import org.codehaus.groovy.runtime.DefaultGroovyMethodsSupport;

@Deprecated
@SuppressWarnings("all")
public class LegacyGroovySupport extends DefaultGroovyMethodsSupport {}
