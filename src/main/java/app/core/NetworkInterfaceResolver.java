/*
 * First treats the text as a host or address and asks for the interface that holds it. Any
 * exception there falls back to a lookup by interface name, and if both fail, InvalidEnumException
 * names the value.
 */
package app.core;

import java.net.InetAddress;
import java.net.NetworkInterface;

// Resolves a NetworkInterface from an address, or else from an interface name.
public class NetworkInterfaceResolver
        implements StringConverter {

    @Override
    public Object convert(String value) {
        try {
            return NetworkInterface.getByInetAddress(InetAddress.getByName(value));
        } catch (Exception e) {
            try {
                return NetworkInterface.getByName(value);
            } catch (Exception e2) {
                throw new InvalidEnumException(TextUtil.concat("'", value, "' is not an InetAddress or NetworkInterface name"));
            }
        }
    }
}
