/*
 * Drives TaskQueue with a Host that records what it is told and Held requests that block their
 * job's thread until freed, so a test can look at the queue while jobs run. Keys are test
 * classpath resources, and resource reads the same bytes to compare with what the jobs deliver.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TaskQueueTest {
    /** Records what the queue tells its host. */
    static class Host implements Dispatcher {
        final List<String> told = new ArrayList<String>();
        /**
         * Counts down on the first dispatch, so tests can wait for the queue to drain.
         */
        final CountDownLatch drained = new CountDownLatch(1);

        public synchronized void dispatch(int status) {
            told.add("dispatch " + status);
            drained.countDown();
        }

        public synchronized void notifyIdle() {
            told.add("idle");
        }

        public synchronized void notifyChanged() {
            told.add("changed");
        }
    }

    /** A request that holds its job until let go. */
    static class Held implements Request {
        final CountDownLatch entered = new CountDownLatch(1);
        final CountDownLatch letGo = new CountDownLatch(1);
        byte[] data;

        /**
         * Runs on the job's thread: entered shows the job has loaded and reached delivery, and
         * waiting on letGo, for at most five seconds, keeps that job running.
         */
        public void loaded(byte[] data) {
            this.data = data;
            entered.countDown();
            try {
                letGo.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }

        /**
         * Freeing before staging makes loaded return at once.
         */
        Held free() {
            letGo.countDown();
            return this;
        }
    }

    private static byte[] resource(String path) throws Exception {
        InputStream in = TaskQueueTest.class.getResourceAsStream(path);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1;) {
            out.write(b);
        }
        return out.toByteArray();
    }

    private final Host host = new Host();
    /**
     * JUnit builds a new instance for each test, so each test gets its own queue and host.
     */
    private final TaskQueue queue = new TaskQueue(host);

    @Test
    public void flushLoadsStagedRequestsDeliversThemAndDispatchesFourOnce() throws Exception {
        Held first = new Held().free();
        Held second = new Held().free();
        queue.stage(first, "/level1.txt");
        queue.stage(second, "/no0.png");
        queue.flush();
        assertTrue(host.drained.await(5, TimeUnit.SECONDS));
        assertArrayEquals(resource("/level1.txt"), first.data);
        assertArrayEquals(resource("/no0.png"), second.data);
        // The pause gives a repeated dispatch time to show up before the check that it came once.
        Thread.sleep(200);
        assertEquals(Arrays.asList("dispatch 4"), host.told);
    }

    @Test
    public void requestsForOneKeyShareOneJob() throws Exception {
        Held first = new Held();
        Held second = new Held().free();
        queue.stage(first, "/level1.txt");
        queue.stage(second, "/level1.txt");
        queue.flush();
        assertTrue(first.entered.await(5, TimeUnit.SECONDS));
        // Both requests for the key share one job: one running entry and a count of 1.
        assertEquals("---- Running ----\n#1: /level1.txt\nQueue:\n---- count:1 ----\n", queue.toString());
        first.free();
        assertTrue(host.drained.await(5, TimeUnit.SECONDS));
        assertArrayEquals(resource("/level1.txt"), first.data);
        // Job.run hands the same loaded array to every request of its key.
        assertSame(first.data, second.data);
    }

    @Test
    public void runsTwoJobsAtOnceAndStartsTheNextWhenOneIsReleased() throws Exception {
        Held[] held = {new Held(), new Held(), new Held()};
        for (int n = 0; n < 3; n++) {
            queue.stage(held[n], "/no" + n + ".png");
        }
        queue.flush();
        String running = queue.toString();
        // Counting '#' before and after "Queue:" right after flush shows two jobs running and one
        // waiting.
        assertEquals(running, 2, running.substring(0, running.indexOf("Queue:")).split("#").length - 1);
        assertEquals(running, 1, running.substring(running.indexOf("Queue:")).split("#").length - 1);
        Held waiting = null;
        for (Held h : held) {
            // The job not entered within a second is the waiting one.
            if (!h.entered.await(1, TimeUnit.SECONDS)) {
                waiting = h;
            }
        }
        assertNotNull("a third job ran before one was released", waiting);
        // Freeing one running job lets it be released, which must start the waiting job.
        for (Held h : held) {
            if (h != waiting) {
                h.free();
                break;
            }
        }
        assertTrue(waiting.entered.await(5, TimeUnit.SECONDS));
        for (Held h : held) {
            h.free();
        }
        assertTrue(host.drained.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void countsStyleSheetsAndNotifiesIdleOnceWhenTheLastLoads() throws Exception {
        // -1 while no style sheets are tracked; one sheet comes with its text, the other is loaded
        // from its url.
        assertEquals(-1, queue.getCssPending());
        queue.enqueue("/home.css", "body { color: black }");
        queue.enqueue("/level1.txt", null);
        assertEquals(2, queue.getCssPending());
        queue.flush();
        assertTrue(host.drained.await(5, TimeUnit.SECONDS));
        // The host hears idle, then changed, then dispatch 4, and the count returns to -1.
        assertEquals(Arrays.asList("idle", "changed", "dispatch 4"), host.told);
        assertEquals(-1, queue.getCssPending());
    }

    @Test
    public void flushWithNothingStagedDispatchesFour() {
        // With nothing staged, dispatch 4 has come by the time flush returns.
        queue.flush();
        assertEquals(Arrays.asList("dispatch 4"), host.told);
    }

    @Test
    public void clearCancelsRunningJobsAndDropsStagedRequests() throws Exception {
        Held held = new Held();
        queue.stage(held, "/level1.txt");
        queue.flush();
        assertTrue(held.entered.await(5, TimeUnit.SECONDS));
        Held dropped = new Held().free();
        queue.stage(dropped, "/no0.png");
        // clear cancels the job blocked in held and drops the staged request; once freed, the
        // cancelled job skips release, so the host hears nothing.
        queue.clear();
        held.free();
        Thread.sleep(300);
        assertTrue(host.told.isEmpty());
        assertEquals("---- Running ----\nQueue:\n---- count:0 ----\n", queue.toString());
        // A later flush finds nothing staged, so it dispatches 4 and the dropped request never
        // loads.
        queue.flush();
        Thread.sleep(300);
        assertNull(dropped.data);
        assertEquals(Arrays.asList("dispatch 4"), host.told);
    }
}
