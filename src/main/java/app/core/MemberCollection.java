package app.core;

import java.util.ArrayList;
import java.util.List;

/** The members of a class, with a cache of what is worked out from them; UNSET until then. */
public class MemberCollection {
    public final List backing = new ArrayList();
    public Object cache = MethodDefinition.UNSET;
}
