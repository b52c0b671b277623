/*
 * Method descriptor built entirely by BaseDescriptor3 from the constructor arguments, differing
 * only in the fixed kind string it reports.
 */
package app.core;

import java.util.List;

public final class NotInlinedMethod extends BaseDescriptor3 {
    
    public static DefaultBuilder createDefault() {
        // Starts a DefaultBuilder with a null argument.
        return new DefaultBuilder(null);
    }
    
    public NotInlinedMethod(TypeDesc type, Label access, String name,
            Instructions instructions, Modifiers mode, Modifiers otherMode, boolean flag,
            Annotations visibility, Bindings origin, Instructions otherInstructions, ScopeRef placement, boolean otherFlag, List items,
            ReportFormat format)
    {
        super(type, access, name, instructions, mode, otherMode, flag, visibility, origin, otherInstructions, placement, otherFlag, items);
    }
    
    @Override
    public final String getKind() {
        // The same kind string for every instance.
        return "whyareyounotinlining";
    }
}
