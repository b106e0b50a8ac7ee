// Stand-in for the widget toolkit's screen transition. Kept: the host shows screens at once.
package unnamed;

public class ax {
    final int millis;

    private ax(int millis) {
        this.millis = millis;
    }

    public static ax a(int millis) {
        return new ax(millis);
    }
}
