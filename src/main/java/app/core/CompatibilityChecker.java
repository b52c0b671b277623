package app.core;

public abstract class CompatibilityChecker {
    /**
     * Passes when requirement checks are off or both bindings share a holder type. Otherwise the
     * creation binding's identity must be set and compatible with the delegate's identity. Each
     * failure is reported before returning false.
     */
    public static boolean isCompatible(Binding creationAdapter, Binding delegateAdapter, Options loggingOptions, Diagnostics diagnosticCollector) {
        if (!loggingOptions.requirements.isEnabled()) {
            return true;
        }
        if (creationAdapter.holder.type == delegateAdapter.holder.type) {
            return true;
        }
        // Despite its name, delegateRequirement is read from creationAdapter, and
        // creationRequirement from delegateAdapter.
        Identity delegateRequirement = ((MethodDef) creationAdapter.definition).identity;
        if (delegateRequirement.isUnset()) {
            diagnosticCollector.reportMissing();
            return false;
        }
        Identity creationRequirement = ((MethodDef) delegateAdapter.definition).identity;
        if (!((MethodDef) creationAdapter.definition).identity.isCompatibleWith(creationRequirement)) {
            diagnosticCollector.reportMismatch(delegateRequirement, creationRequirement);
            return false;
        }
        return true;
    }
}
