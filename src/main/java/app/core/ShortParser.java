/*
 * Parses text to a Short; any failure, such as out-of-range "40000", becomes an unsupported-type
 * error.
 */
package app.core;

public class ShortParser implements ValueParser
{
    @Override public Object parse(String value)
    {
        try
        {
            return Short.valueOf(value);
        }
        catch (Exception ex)
        {
            throw ConverterRegistry2.unsupportedType(value, short.class);
        }
    }
}
