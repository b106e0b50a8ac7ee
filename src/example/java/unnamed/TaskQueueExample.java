package unnamed;

/**
 * Runs a TaskQueue as its host would: three requests, two of them for one key, and two style
 * sheets, one given and one loaded by its url; prints what the queue tells its host.
 */
public class TaskQueueExample implements Dispatcher {
    private final long start = System.currentTimeMillis();
    private boolean drained;

    void say(String what) {
        System.out.println((System.currentTimeMillis() - start) + " ms: " + what);
    }

    public synchronized void dispatch(int status) {
        say("dispatch(" + status + ")");
        drained = status == 4;
        notifyAll();
    }

    public void notifyIdle() {
        say("notifyIdle: both style sheets have loaded");
    }

    public void notifyChanged() {
        say("notifyChanged");
    }

    Request request(final String name) {
        return new Request() {
            public void loaded(byte[] data) {
                say(name + " received " + (data == null ? "nothing" : data.length + " bytes"));
            }
        };
    }

    public static void main(String[] args) throws InterruptedException {
        TaskQueueExample host = new TaskQueueExample();
        TaskQueue queue = new TaskQueue(host);
        queue.stage(host.request("request 1 for /level1.txt"), "/level1.txt");
        queue.stage(host.request("request 2 for /level1.txt"), "/level1.txt");
        queue.stage(host.request("request 3 for /images/arrow.png"), "/images/arrow.png");
        queue.enqueue("inline.css", "body { color: black }");
        queue.enqueue("/example.css", null);
        System.out.println("style sheets loading: " + queue.getCssPending());
        queue.flush();
        System.out.print(queue);
        synchronized (host) {
            while (!host.drained) {
                host.wait();
            }
        }
        System.out.print(queue);
    }
}
