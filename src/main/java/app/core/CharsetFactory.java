/*
 * Turns a charset name into a java.nio Charset through Charset.forName, which throws for illegal
 * or unsupported names.
 */
package app.core;

import java.nio.charset.Charset;

public class CharsetFactory implements ObjectFactory6 {
    @Override
    public Object toCharset(String key) {
        return Charset.forName(key);
    }
}
