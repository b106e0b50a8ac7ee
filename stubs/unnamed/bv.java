// Stand-in for the widget toolkit's list cell renderer.
package unnamed;

public interface bv {
    /** The component that draws row index of list, holding value. */
    ac a(aw list, Object value, int index, boolean selected);

    /** The component drawn over the focused row. */
    ac a_();
}
