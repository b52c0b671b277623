/*
 * Builds a Request from a type, a name, flags and request options.
 */
package app.core;

public interface RequestFactory {
    Request build(int type, String name, int flags, RequestOptions requestOptions);
}
