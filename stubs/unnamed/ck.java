// Stand-in for the widget toolkit's style: the font reaches the host's items; the rest, which
// lcdui cannot show, is kept in fields.
package unnamed;

/**
 * The font is the one setting the label's text item reads; colour, transparency, alignment,
 * borders, boldness, margins and padding are only stored here.
 */
public class ck {
    eg font;
    int textColor;
    int transparency;
    int alignment;
    int border;
    int borderSide;
    boolean borderShown;
    boolean bold;
    final int[] margin = new int[4];
    final int[] padding = new int[4];

    public void a(eg font) {
        this.font = font;
    }

    public void c(int rgb) {
        textColor = rgb;
    }

    public void e(int transparency) {
        this.transparency = transparency;
    }

    public void a(int side, int gap) {
        margin[side] = gap;
    }

    public void a(int top, int bottom, int left, int right) {
        margin[0] = top;
        margin[1] = bottom;
        margin[2] = left;
        margin[3] = right;
    }

    public void b(int top, int bottom, int left, int right) {
        padding[0] = top;
        padding[1] = bottom;
        padding[2] = left;
        padding[3] = right;
    }

    public void b(int alignment) {
        this.alignment = alignment;
    }

    public void a(int border) {
        this.border = border;
    }

    public void a(int side, boolean shown) {
        borderSide = side;
        borderShown = shown;
    }

    public void a(boolean bold) {
        this.bold = bold;
    }
}
