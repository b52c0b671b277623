package app.core;

import groovy.lang.Closure;

/**
 * Rebuilds a match from its prefix and the escaped form of its first character.
 */
public class CharEscapeClosure extends Closure<Void>
{
	public Object doCall(String string, String p1, String p2)
	{
		// With an empty prefix the match is returned unchanged. Otherwise p2 must be non-empty or
		// charAt(0) throws.
		if(EscapeTable.isEmpty(p1))
			return string;
		final Character c = EscapeTable.ESCAPES.get(p2.charAt(0));
		// Characters missing from the table are kept as the whole p2.
		return StringBuilders.of(p1).append((c == null ? p2 : c)).toString();
	}

	public CharEscapeClosure(Object that, Object owner)
	{
		super(that, owner);
	}
}
