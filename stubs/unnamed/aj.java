// Stand-in for the widget toolkit's text area: an lcdui StringItem; one that can take focus is a
// hyperlink, picked through the form's command of the same text, and picking it runs n().
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

public class aj extends ac {
    String text;
    boolean wraps;
    boolean editable;

    public void b(String text) {
        this.text = text;
    }

    public void d(boolean wraps) {
        this.wraps = wraps;
    }

    public void b(boolean editable) {
        this.editable = editable;
    }

    /** Runs when the player picks this text area. */
    public void n() {
    }

    void show(Vector items, bn on) {
        super.show(items, on);
        items.addElement(new StringItem(null, text, focusable ? Item.HYPERLINK : Item.PLAIN));
        if (focusable) {
            on.pickable(text, new Runnable() {
                public void run() {
                    n();
                }
            });
        }
    }
}
