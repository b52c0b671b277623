/*
 * Converts a host name or address string to an InetAddress with InetAddress.getByName. The generic
 * rethrow helper throws any failure, checked ones included, without wrapping or declaring it.
 */
package app.core;

import java.net.InetAddress;

public class HostResolver implements StringConverter {
    @Override
    public Object convert(String host) {
        try {
            return (Object) InetAddress.getByName(host);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable t
    ) throws T {
        throw (T) t;
    }
}
