// Stand-in for the widget toolkit's font: the host's lcdui Font of the same face, style and size.
package unnamed;

import javax.microedition.lcdui.Font;

public class eg {
    final Font font;

    private eg(Font font) {
        this.font = font;
    }

    public static eg a(int face, int style, int size) {
        return new eg(Font.getFont(face, style, size));
    }
}
