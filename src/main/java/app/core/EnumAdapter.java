/*
 * Converts a string to a constant of the given enum type, first by exact name, then by name or
 * toString with optional case folding, and otherwise throws InvalidEnumException listing the
 * accepted spellings.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class EnumAdapter implements StringConverter<Object>
{
    public final Context3 context;
    public final Class enumType;

    public EnumAdapter(Context3 context, Class enumType) {
        this.context = context;
        this.enumType = enumType;
    }

	@Override
	public Object convert(String name)
	{
        Object result;
        try {
            result = Enum.valueOf(enumType, name);
        }
        catch (IllegalArgumentException e) {
            // The case-insensitive option is read from the parser configuration on each failed
            // exact lookup.
            boolean caseInsensitive = context.parser.configuration.options.caseInsensitiveEnums;
            for (Enum constant : (Enum[]) enumType.getEnumConstants()) {
                String toString = constant.toString();
                String name2 = constant.name();
                // Exact matches on name or toString always count, case-folded ones only when the
                // option is on, and the first match in declaration order wins.
                if (name.equals(toString) || name.equals(name2) || (caseInsensitive && (name.equalsIgnoreCase(toString) || name.equalsIgnoreCase(name2)))) {
                    result = constant;
                    return result;
                }
            }
            String doc = caseInsensitive ? "case-insensitive" : "case-sensitive";
            Enum[] enumConstants = (Enum[]) enumType.getEnumConstants();
            List<String> values = new ArrayList();
            Enum[] array = enumConstants;
            for (int length = array.length, i = 0; i < length; ++i) {
                Enum curr = array[i];
                values.add(curr.name());
                // Each name is listed, plus toString where it differs: a constant RED whose
                // toString is red lists both when case-sensitive, but only RED when
                // case-insensitive.
                if (!values.contains(curr.toString())) {
                    if (!caseInsensitive || !curr.name().equalsIgnoreCase(curr.toString())) {
                        values.add(curr.toString());
                    }
                }
            }
            throw new InvalidEnumException(ErrorFormatter.format("expected one of %s (%s) but was '%s'", (Object[])new Object[] { values, doc, name }));
        }
        return result;
	}
}
