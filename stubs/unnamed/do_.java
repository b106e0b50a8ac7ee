// Stand-in for the widget toolkit's table layout. Kept.
package unnamed;

public class do_ extends bp {
    static int defaultColumnWidth;
    final int rows;
    final int columns;

    public do_(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    public static void a_11(int width) {
        defaultColumnWidth = width;
    }
}
