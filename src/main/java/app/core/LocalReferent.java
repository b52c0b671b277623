package app.core;

/** A referent that is a local variable; only an eligible one may be taken as the target. */
public class LocalReferent extends Referent {
    /**
     * Not final, so eligibility can change after construction.
     */
    public boolean eligible;

    public LocalReferent(boolean eligible) {
        this.eligible = eligible;
    }

    public boolean isEligible() {
        return this.eligible;
    }
}
