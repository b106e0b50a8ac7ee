// Stand-in for the widget toolkit's label: its icon as an lcdui ImageItem, its text as a
// StringItem in the label's font.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

/**
 * Shows the icon item first, then any non-empty text in the style's font; text position, gap and
 * the boolean flag are only stored and never change what is shown.
 */
public class be extends ac {
    String text;
    bq icon;
    int textPosition;
    int gap;
    boolean flag;

    public be() {
    }

    public be(String text) {
        this.text = text;
    }

    public be(bq icon) {
        this.icon = icon;
    }

    public void e(String text) {
        this.text = text;
    }

    public void a(bq icon) {
        this.icon = icon;
    }

    public void q(int position) {
        textPosition = position;
    }

    public void p(int gap) {
        this.gap = gap;
    }

    public void a(boolean flag) {
        this.flag = flag;
    }

    void show(Vector items, bn on) {
        super.show(items, on);
        if (icon != null) {
            items.addElement(icon.item());
        }
        if (text != null && text.length() > 0) {
            items.addElement(textItem(Item.PLAIN));
        }
    }

    StringItem textItem(int appearance) {
        StringItem item = new StringItem(null, text, appearance);
        if (a_13().font != null) {
            item.setFont(a_13().font.font);
        }
        return item;
    }
}
