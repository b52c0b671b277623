/*
 * Builds a Response holding the string ids of a signed member's first and second parts.
 */
package app.core;

import java.util.Objects;

public final class ResponseBuilder extends MetadataExtension implements BuildStep {
    public static final Response build(ResponseBuilder responseBuilder, SignedMember context, NameMapper lookup) {
        Objects.requireNonNull(responseBuilder);
        ResponseData data = Response.newBuilder();
        
        SignedMember s = context;
        int value = lookup.stringId(s.first);
        // Each presence bit marks its value as set: bit 1 for valueA and bit 2 for valueB, so
        // presence is 3 once both are written.
        data.presence |= 1;
        data.valueA = value;
        
        int value2 = lookup.stringId(s.second);
        data.presence |= 2;
        data.valueB = value2;
        
        Response response = data.build();
        // An uninitialized result raises InvalidResponseException instead of being returned.
        if (!response.isInitialized()) {
            throw new InvalidResponseException();
        }
        return response;
    }
}
