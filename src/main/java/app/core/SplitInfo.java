package app.core;

/** A feature split of the output: the consumer that its dex files go to. */
public class SplitInfo {
    /**
     * Stays null until assigned; nothing in this class sets it.
     */
    public SplitConsumer consumer;
}
