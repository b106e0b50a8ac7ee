// Stand-in for the widget toolkit's progress bar: an lcdui Gauge that follows its value.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Gauge;

public class ef extends ac {
    private int value;
    private Gauge gauge;

    /** Sets the value, 0..100. */
    public void c(int value) {
        this.value = value;
        if (gauge != null) {
            gauge.setValue(value);
        }
    }

    public int o() {
        return value;
    }

    void show(Vector items, bn on) {
        super.show(items, on);
        gauge = new Gauge(null, false, 100, value);
        items.addElement(gauge);
    }
}
