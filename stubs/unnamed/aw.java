// Stand-in for the widget toolkit's list: each row is drawn through its renderer into lcdui
// items; the form's command of the row's text selects it and tells the listeners.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.StringItem;

public class aw extends ac {
    private Vector rows = new Vector();
    private bv renderer;
    private final Vector listeners = new Vector();
    private int selected;

    public void a(Vector rows) {
        this.rows = rows;
    }

    public void a(bv renderer) {
        this.renderer = renderer;
    }

    public void a(cb listener) {
        listeners.addElement(listener);
    }

    /** True while the list has focus: it takes the focus of the screen it is shown on. */
    public boolean k_2() {
        return shownOn != null;
    }

    void show(Vector items, bn on) {
        super.show(items, on);
        for (int n = 0; n < rows.size(); n++) {
            final int index = n;
            // The renderer reuses one component for every row, so it is read out row by row.
            int first = items.size();
            renderer.a(this, rows.elementAt(n), n, n == selected).show(items, on);
            String label = null;
            for (int m = first; label == null && m < items.size(); m++) {
                if (items.elementAt(m) instanceof StringItem) {
                    label = ((StringItem) items.elementAt(m)).getText();
                }
            }
            on.pickable(label, new Runnable() {
                public void run() {
                    selected = index;
                    for (int l = 0; l < listeners.size(); l++) {
                        ((cb) listeners.elementAt(l)).a(rows.elementAt(index));
                    }
                }
            });
        }
    }
}
