// Stand-in for the widget toolkit's container: shows its components in the order they were
// added; layout, constraints and scrolling are kept.
package unnamed;

import java.util.Vector;


public class i extends ac {
    final Vector components = new Vector();
    final Vector constraints = new Vector();
    bp layout;
    boolean scrollsAcross;
    boolean scrollsDown;

    public void a(bp layout) {
        this.layout = layout;
    }

    public void a_22(ac component) {
        a(null, component);
    }

    /** Adds at "North", "South", "East", "West" or "Center". */
    public void a(Object constraint, ac component) {
        constraints.addElement(constraint);
        components.addElement(component);
    }

    public void f(boolean scrolls) {
        scrollsAcross = scrolls;
    }

    public void g(boolean scrolls) {
        scrollsDown = scrolls;
    }

    void show(Vector items, bn on) {
        super.show(items, on);
        for (int n = 0; n < components.size(); n++) {
            ((ac) components.elementAt(n)).show(items, on);
        }
    }
}
