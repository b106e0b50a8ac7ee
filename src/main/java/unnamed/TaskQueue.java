package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Queue of outstanding requests.
 */
final class TaskQueue 
{
    /**
     * The batch size is static, so it is shared by every queue.
     */
    private static int  maxBatchDefault = 2;
    
    private Dispatcher      host;
    private Vector          pending = new Vector();
    private Vector          active = new Vector();
    
    Vector                  foregroundItems = new Vector();
    Vector                  immediateItems = new Vector();
    Vector                  deferredItems = new Vector();
    /** Items that have not been scheduled */
    private Hashtable       staged = new Hashtable(); 
    /** Number of elements that will be run at any one time. */
    private static int      batchSize = maxBatchDefault;
    /** Number of elements in the current batch */
    private int             activeCount;
    /** Number of CSS items left to download before page can be considered loaded */
    private int             cssPending = -1;
    private boolean         paused;


    TaskQueue(Dispatcher host) {
        this.host = host;
    }
    
    /**
     * Add a request to this queue. Don't actually enqueue it yet, but wait
     * for the flush.
     */
    final synchronized void stage(Request request, String key) {
        // Staging the same request again replaces its key.
        staged.put(request, key);
    }

    final synchronized void addWithFlags(Request request, String key, int flags) {
        stage(request, key);
        // Every request is staged. The flag bits only add it to the matching lists, and one
        // request can be in several.
        if ((flags & 2) != 0) 
            immediateItems.addElement(request);
        if ((flags & 1) != 0)
            foregroundItems.addElement(request);
        if ((flags & 4) != 0) 
            deferredItems.addElement(request);
    }

    
    /**
     * Add a style sheet request to the end of the queue
     */
    final synchronized void enqueue(String url, String cssData) {
        StyleSheet  css = new StyleSheet(url, StyleSheet.DEFAULT_TYPE);

        // If the contents of the stylesheet are given, set it 
        if (cssData != null) {
            css.setContent(cssData);
        }
        
        Job         job = new Job(this, css, host, this);
        
        pending.addElement(job);
        // A value of -1 means no style sheets are tracked. The first enqueue steps it to 0 and
        // then to 1, and a second enqueue makes it 2.
        if (cssPending == -1) cssPending++;
        cssPending++;
    }
    
    /** 
     * Returns the number of style sheets still pending, or -1 if none are tracked.
     */
    final synchronized int   getCssPending() {
        return cssPending;
    }
    
    /**
     * Counts staged requests plus pending jobs; active jobs are not included.
     */
    final int size() {
        return staged.size() + pending.size();
    }
    
    /**
     * Promotes pending jobs first; staged requests are merged only when nothing was pending to
     * promote.
     */
    final synchronized void flush() {
        if (!promoteBatch()) mergeStaged();
    }

    private synchronized void mergeStaged() {
        pending.removeAllElements();
        Vector  queuedKeys = new Vector();

        Enumeration en = staged.keys();
        while (en.hasMoreElements()) {
            Request request = (Request) en.nextElement();
            String  key = (String)staged.get(request);
            int     index;
            
            // An index in queuedKeys matches the same index in pending, because pending is emptied
            // above and both are appended together. Requests that share a key join one job instead
            // of starting another.
            if ((index = queuedKeys.indexOf(key)) != -1) {
                Job job = ((Job)pending.elementAt(index));
                if (job.requests == null) job.requests = new Vector();
                job.requests.addElement(request);
            }
                
            else {
                Job job = new Job(this, key, request, host, this);
                pending.addElement(job);
                queuedKeys.addElement(key);
            }
            
        }
        staged = new Hashtable();
        // If the merge produced no jobs, the host is told the queue has drained.
        if (!promoteBatch()) host.dispatch(4);
    }
    
    /**
     * Promotes a batch of jobs to be running.
     */
    private synchronized boolean promoteBatch() {
        // Promote a batch of jobs from the queue
        int     count = Math.min(pending.size(), batchSize);

        // Takes jobs from the head in order. For example, with 5 pending and a batch size of 2,
        // two jobs move to active.
        for (int i = 0; i < count; i++) {
            // Remove the first element from the queue
            Job     tmp = (Job) pending.firstElement();
            pending.removeElementAt(0);

            // Add it to the end of the active list
            active.addElement(tmp);
            activeCount++;
        }

        // Now start each element in the active list
        Enumeration en = active.elements();
        while (en.hasMoreElements()) {
            Job job = (Job) en.nextElement();
            // Start the job
            job.start();
        }

        // flush relies on false to mean nothing was promoted.
        if (count > 0) return true;
        return false;
    }
    
    /** 
     * Release the specified job to the queue. When a download is
     * complete, it should add itself back into the queue, so the next
     * pending element can be started.
     */
    final synchronized void release(Job job) {
        // We decrement the CSS count only if it's a CSS. When
        // it gets to 0, we notify the watchers. 
        if (job.css != null) cssPending--;

        // When the last tracked style sheet finishes, the count goes back to -1, so the idle and
        // changed notices fire once per set.
        if (cssPending == 0) {
            // Notify the adaptor about completion
            cssPending = -1;
            host.notifyIdle();
            host.notifyChanged();
        }
        
        // Release the job from the active list
        active.removeElement(job);
        // A finished job is replaced by the next pending one, so the batch stays the same size.
        // activeCount only drops when nothing is left to refill it.
        if (pending.size() > 0) {
            // Post a new job
            Job     tmp = (Job) pending.firstElement();
            pending.removeElementAt(0);
            active.addElement(tmp);
            
            tmp.start();
        }
        
        // Nothing left to post, shrink the batch
        else
            activeCount--;
        
        // We completed the batch - let's see if we have anymore in the
        // staged list. Otherwise we have to be done.
        if (activeCount == 0) {
            // The whole batch has finished. Newly staged requests start a new merge; otherwise
            // completion is reported.
            if (staged.size() == 0) {
                host.dispatch(4);
            }
            
            // Otherwise, merge the staged elements in
            else mergeStaged();
        }
    }
    
    /** Clear the entire queue */
    final synchronized void clear() {
        // Remove everything from the pending list
        pending.removeAllElements();
        
        // Mark everything as cancelled in the active list
        Enumeration     en = active.elements();
        while (en.hasMoreElements()) {
            Job j = (Job) en.nextElement();
            j.cancelled = true;
        }
        active.removeAllElements();
        immediateItems.removeAllElements();
        foregroundItems.removeAllElements();
        deferredItems.removeAllElements();
        staged = new Hashtable();
        activeCount = 0;
        // Resetting to -1 means cancelled style sheets never trigger a completion notice.
        cssPending = -1;
        paused = false;
    }
        
    // ---------------------------------------------------------------
    // Testing and Debugging
    // ---------------------------------------------------------------

    
    public final String toString() {
        String out = "---- Running ----\n";
        Enumeration en;
        int count = 1;
        
        // Active list
        en = active.elements();
        while (en.hasMoreElements()) {
            Job job = (Job) en.nextElement();
            if (job.tag != null)
                out += "#" + count + ": " + job.tag + "\n";
            else
                out += "#" + count + ": " + "CSS - " + job.css.getName() + "\n";
            count++;
        }
        count = 1;
        out += "Queue:\n";
        en = pending.elements();
        while (en.hasMoreElements()) {
            Job job = (Job) en.nextElement();
            if (job.tag != null)
                out += "#" + count + ": " + job.tag + "\n";
            else
                out += "#" + count + ": " + "CSS - " + job.css.getName() + "\n";
            count++;
        }
        out += "---- count:" + activeCount + " ----\n";
        return out;
    }
}
