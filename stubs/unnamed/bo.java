// Stand-in for the widget toolkit's modal dialog: y() shows it over the current screen and
// returns once it is disposed; choosing one of its commands runs it and closes the dialog.
package unnamed;

import javax.microedition.lcdui.Displayable;

public class bo extends bn {
    private boolean disposed;
    private dw result;

    public void y() {
        Displayable under = w.a().current;
        super.y();
        synchronized (this) {
            while (!disposed) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
        // The screen under it comes back, unless a command already showed another.
        if (w.a().current == form) {
            w.a().show(under);
        }
    }

    /** Closes the dialog. */
    public synchronized void z() {
        disposed = true;
        notifyAll();
    }

    void chosen(dw command) {
        result = command;
        super.chosen(command);
        z();
    }

    /** Shows body with commands; returns the chosen one once its action has run. */
    public static dw a(String title, ac body, dw preset, dw[] commands, int type, bq icon, long timeout, ax transition) {
        bo dialog = new bo();
        dialog.a_22(body);
        for (int n = 0; n < commands.length; n++) {
            dialog.b(commands[n]);
        }
        dialog.y();
        return dialog.result;
    }
}
