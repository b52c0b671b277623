/*
 * A SAXException carrying a message and, if given, the exception that caused it.
 */
package app.core;

import org.xml.sax.SAXException;

public class XmlParseException extends SAXException {
	public XmlParseException(String message, Exception e) {
		super(message, e);
	}
	public XmlParseException(String message) {
		super(message);
	}

}
