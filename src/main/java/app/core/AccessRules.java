package app.core;

public class AccessRules {

    /**
     * Whether a method made for a task may be used: it must be named, have a descriptor and a
     * reference to be called by, and its task must be neither cancelled nor expired.
     */
    public static boolean isAccessible(MethodDef method, PriorityTask task) {
        // A method missing any of these parts is never usable.
        if (method == null || method.name == null || method.descriptor == null || method.reference == null) {
            return false;
        }
        // A null task counts as live, so a method made without a task is accepted.
        return task == null || !(task.isCancelled() || task.isExpired());
    }
}
