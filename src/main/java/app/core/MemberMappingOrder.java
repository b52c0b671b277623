package app.core;

import java.util.function.Function;

public class MemberMappingOrder {
    /** Field and method mappings sort by their original name. */
    public static final Function<MemberMapping, String> KEY = mapping -> mapping.originalName;
}
