/*
 * Converts InetAddress values to and from their textual IP form, with a JSON null on either side
 * standing for a null address.
 */
package app.core;

import java.io.IOException;
import java.net.InetAddress;

import lombok.SneakyThrows;

public class InetAddressTypeAdapter extends TypeAdapter {

  @Override
  @SneakyThrows
  public Object read(final ReadBuffer in) {
    InetAddress byName;
    // token 9 is a JSON null
    if (in.peekToken() == 9) {
      in.nextNull();
      byName = null;
    } else {
      // getByName accepts a literal address or a host name, and a host name may need a name
      // lookup. SneakyThrows lets its UnknownHostException escape without being declared.
      byName = InetAddress.getByName(in.nextString());
    }
    return byName;
  }

  @Override
  public void write(final JsonWriter out, final Object o) throws IOException {
    InetAddress inetAddress = (InetAddress) o;
    String hostAddress;
    if (inetAddress == null) {
      hostAddress = null;
    } else {
      // getHostAddress gives the numeric address only and drops any host name.
      hostAddress = inetAddress.getHostAddress();
    }
    // A null address reaches out.value as a null string.
    out.value(hostAddress);
  }
}
