package app.core;

/** A fetch of a load request, with the index of the source its data comes from. */
public interface OperationKey extends PendingOperation<Object> {
    /**
     * The position of the source this fetch reads its data from.
     */
    int index();
}
