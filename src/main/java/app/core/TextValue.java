/*
 * Immutable text holder whose toString returns the stored string unchanged.
 */
package app.core;

/**
 * 普通字符串
 */
public final class TextValue extends TextBase
{
    public final String text;

    public TextValue(String text)
    {
        this.text = text;
    }

    @Override
    public final String toString()
    {
        return text;
    }
}
