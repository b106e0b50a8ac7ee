// Stand-in for the widget toolkit's grid layout. Kept.
package unnamed;

public class bz extends bp {
    final int rows;
    final int columns;

    public bz(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }
}
