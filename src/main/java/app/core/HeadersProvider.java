package app.core;

import java.util.Map;

/**
 * Supplies the headers of a request.
 */
public interface HeadersProvider {
    /**
     * The header names of one request, each mapped to its value.
     */
    Map<String, String> getHeaders();
}
