package app.core;

import java.util.List;

/**
 * Resolves one request at a time; failures are reported through XmlParseException.
 */
public interface Lookup {

	void resolve(Resolvable request) throws XmlParseException;

	List<Resolvable> names();
}
