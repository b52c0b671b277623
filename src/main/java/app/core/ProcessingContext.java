package app.core;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What a reference trace has found so far: the types and members resolved, with the origin that
 * first referred to each, the nodes by signature and the listeners to tell.
 */
public class ProcessingContext {
    public final List<Object> listenerEntries = new CopyOnWriteArrayList<>();
    public final Map<String, Node3> nodesBySignature = new HashMap<>();
    public final Map<TypeRef, Origin> resolvedTypes = new LinkedHashMap<>();
    public final Map<MemberRef, Origin> resolvedMembers = new LinkedHashMap<>();

    public synchronized void resolveType(TypeRef type, Origin origin) {
        resolvedTypes.putIfAbsent(type, origin);
    }

    public synchronized void resolveMember(MemberRef member, Origin origin) {
        resolvedMembers.putIfAbsent(member, origin);
    }

    public static void onTypeResolved(ProcessingContext context, TypeRef type, Origin origin) {
        context.resolveType(type, origin);
    }

    public static void onMemberResolved(ProcessingContext context, MemberRef member, Origin origin) {
        context.resolveMember(member, origin);
    }
}
