package unnamed;

/**
 * The host of a TaskQueue, handed in by the queue's caller.
 */
interface Dispatcher {
    /** status 4: the queue has drained. */
    void dispatch(int status);

    /** Every tracked style sheet has loaded. */
    void notifyIdle();

    void notifyChanged();
}
