/*
 * Runs scanner-context actions selected by a pair of ints. kind picks a rule and variant must be
 * one that rule accepts; otherwise execute does nothing. The actions open or close groups, move
 * the current token to channel 1, change the token kind, count digits, or report scan errors
 * through require on the ScriptScanner. The scanner passed in is cast to ScriptScanner without a
 * check. isContextual is always true, and equals and hashCode both use the two ints, so instances
 * with the same pair are interchangeable.
 */
package app.core;

public final class ScanRule implements ScanAction
{
    public final int kind;
    public final int variant;

    public ScanRule(int kind, int variant)
    {
        this.kind = kind;
        this.variant = variant;
    }

    @Override
    public boolean isContextual()
    {
        return true;
    }

    @Override
    public void execute(final BaseScanner scanner)
    {
        final ScriptScanner state = (ScriptScanner)scanner;
        switch (this.kind)
        {
            case 17:
                if (this.variant == 0)
                {
                    state.openGroup();
                }
                return;

            case 20:
                if (this.variant == 1)
                {
                    int next1 = state.input.lookAhead(-1);
                    int next2 = state.input.lookAhead(1);
                    // The token kind becomes 3 only when the code before is 34 or 47 and
                    // lookAhead(1) gives -1. In every other case the token is moved to channel 1.
                    if (-1 == next2 && (34 == next1 || 47 == next1))
                    {
                        state.tokenKind = 3;
                    }
                    else
                    {
                        state.channel = 1;
                    }
                }
                return;

            case 84:
                if (this.variant == 2 || this.variant == 4)
                {
                    // Variant 2 reports the trailing-underscore error with -1 as the third
                    // argument. Variant 4 reports the octal error with -(digitCount + 1), so after
                    // three counted digits the value is -4. Variant 3 only adds one to the digit
                    // count.
                    state.require(false, this.variant == 2 ? "Number ending with underscores is invalid" : "Invalid octal number", this.variant == 2 ? -1 : -(state.digitCount + 1), true);
                }
                else if (this.variant == 3)
                {
                    state.digitCount++;
                }
                return;

            case 110:
                if (this.variant == 5)
                {
                    state.require(false, "Number ending with underscores is invalid", -1, true);
                }
                return;

            case 161:
                if (this.variant == 6)
                {
                    state.openGroup();
                }
                return;

            case 162:
                if (this.variant == 7)
                {
                    state.closeGroup();
                }
                return;

            case 163:
                if (this.variant == 8)
                {
                    state.openGroup();
                }
                return;

            case 164:
                if (this.variant == 9)
                {
                    state.closeGroup();
                }
                return;

            case 165:
                if (this.variant == 10)
                {
                    state.openGroup();
                }
                return;

            case 166:
                if (this.variant == 11)
                {
                    state.closeGroup();
                }
                return;

            case 216:
                if (this.variant == 12)
                {
                    // Inside a group, this rule and the two after it move the token to channel 1.
                    if (state.isInsideGroup())
                    {
                        state.channel = 1;
                    }
                }
                return;

            case 217:
                if (this.variant == 13)
                {
                    if (state.isInsideGroup())
                    {
                        state.channel = 1;
                    }
                    else
                    {
                        boolean found = false;
                        int next = state.input.lookAhead(1);
                        // The look-ahead starts at offset 1 and stops at the first 13, 10 or -1
                        // code, so a match beyond that point is never seen. An immediate stop
                        // leaves found false.
                        for (int d = 1; 13 != next && 10 != next && -1 != next; next = state.input.lookAhead(++d))
                        {
                            if (RegexUtils.matches(String.valueOf((char)next), TextPatterns.CONTENT_CHAR))
                            {
                                found = true;
                                break;
                            }
                        }
                        // the channel is set only when a matching character follows before the line ends
                        if (found)
                        {
                            state.channel = 1;
                        }
                    }
                }
                return;

            case 218:
                if (this.variant == 14)
                {
                    if (state.isInsideGroup())
                    {
                        state.channel = 1;
                    }
                    return;
                }
                return;

            case 219:
                if (this.variant == 15)
                {
                    // The shebang check passes only when the token starts at index 0. Otherwise an
                    // error is reported with -2 as the third argument.
                    state.require(0L == state.startIndex, "Shebang comment should appear at the first line", -2, true);
                }
                return;

            default:
                return;
        }
    }

    @Override
    public boolean equals(final Object o)
    {
        if (o == this)
        {
            return true;
        }
        if (!(o instanceof ScanRule))
        {
            return false;
        }
        final ScanRule observer = (ScanRule)o;
        return this.kind == observer.kind && this.variant == observer.variant;
    }

    @Override
    public int hashCode()
    {
        int h = 0;
        // TokenType.CUSTOM's ordinal is mixed in before kind and variant, and finalizeHash
        // receives 3 after those three mixes.
        h = JsonUtils.mixHash(h, TokenType.CUSTOM.ordinal());
        h = JsonUtils.mixHash(h, this.kind);
        h = JsonUtils.mixHash(h, this.variant);
        return JsonUtils.finalizeHash(h, 3);
    }
}
