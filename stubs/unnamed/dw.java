// Stand-in for the widget toolkit's command: shown as an lcdui Command (and its icon as a
// pickable image); picking it runs c().
package unnamed;

public class dw {
    final String text;
    final bq icon;

    public dw(String text, bq icon) {
        this.text = text;
        this.icon = icon;
    }

    /** The command's action. */
    public void c() {
    }
}
