// Stand-in for the widget toolkit's button: an lcdui StringItem shown as a button, pressed
// through the form's command of the same text; pressing it calls its listeners.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Item;

public class cg extends be {
    final Vector listeners = new Vector();

    public cg(String text) {
        super(text);
    }

    public void a(cb listener) {
        listeners.addElement(listener);
    }

    void show(Vector items, bn on) {
        shownOn = on.form;
        on.pickable(text, new Runnable() {
            public void run() {
                for (int n = 0; n < listeners.size(); n++) {
                    ((cb) listeners.elementAt(n)).a(cg.this);
                }
            }
        });
        items.addElement(textItem(Item.BUTTON));
    }
}
