package app.core;

/** A card's record as the card server reports it; the dates are epoch milliseconds. */
public class LicenseInfo {
    /**
     * valid starts false, as for a frozen card, until it is set from the reply.
     */
    public String cardNo;
    public int type;
    public int faceValue;
    public String machineCode;
    public String remark;
    public int activations;
    public long firstActivation;
    public long expiry;
    public long created;
    /** False when the card is frozen. */
    public boolean valid;
}
