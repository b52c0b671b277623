// Stand-in for the Pine ART method-hooking framework, which no registry serves and which cannot
// run on a JVM: only the members that the app names.
package top.canyie.pine;

/**
 * Unlike Pine's, this CallFrame holds no method, receiver, arguments or result.
 */
public final class Pine {

    /** The frame of a hooked call, handed to a hook's callbacks. */
    public static class CallFrame {
    }
}
