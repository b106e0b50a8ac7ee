package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Loads one key for its requests, or one style sheet, on a thread of its own, then releases
 * itself to its queue unless it was cancelled.
 */
final class Job implements Runnable {
    /** The further requests of the same key. */
    Vector requests;
    StyleSheet css;
    /** The key. */
    String tag;
    boolean cancelled;

    private final TaskQueue queue;
    private Request request;
    private boolean started;

    Job(TaskQueue owner, StyleSheet css, Dispatcher host, TaskQueue queue) {
        this.css = css;
        this.queue = queue;
    }

    Job(TaskQueue owner, String key, Request request, Dispatcher host, TaskQueue queue) {
        this.tag = key;
        this.request = request;
        this.queue = queue;
    }

    /** Starts loading; a job already started does nothing. */
    synchronized void start() {
        if (!started) {
            started = true;
            new Thread(this).start();
        }
    }

    public void run() {
        if (css != null) {
            if (css.content == null) {
                byte[] text = load(css.getName());
                css.setContent(text == null ? null : new String(text));
            }
        } else {
            byte[] data = load(tag);
            request.loaded(data);
            for (int n = 0; requests != null && n < requests.size(); n++) {
                ((Request) requests.elementAt(n)).loaded(data);
            }
        }
        if (!cancelled) {
            queue.release(this);
        }
    }

    private static byte[] load(String path) {
        InputStream in = Job.class.getResourceAsStream(path);
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            int b;
            while ((b = in.read()) != -1) {
                out.write(b);
            }
            in.close();
        } catch (IOException e) {
            return null;
        }
        return out.toByteArray();
    }
}
