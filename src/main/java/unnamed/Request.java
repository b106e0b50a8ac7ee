package unnamed;

/**
 * A request for the resource at a key, handed in by the queue's caller.
 */
interface Request {
    /** Receives the loaded bytes of its key, or null when there is no such resource. */
    void loaded(byte[] data);
}
