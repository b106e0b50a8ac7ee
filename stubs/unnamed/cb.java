// Stand-in for the widget toolkit's action listener: told when a button is pressed or a list
// row is picked.
package unnamed;

public interface cb {
    /** picked: the pressed button, or the value of the picked list row. */
    void a(Object picked);
}
