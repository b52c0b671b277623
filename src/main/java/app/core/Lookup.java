package app.core;

import java.util.List;

/**
 * Resolves one request at a time; failures are reported through LookupException.
 */
public interface Lookup {

	void resolve(LookupRequest request) throws LookupException;

	List<LookupRequest> names();
}
