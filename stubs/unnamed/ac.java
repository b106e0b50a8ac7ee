// Stand-in for the widget toolkit's component base: keeps what the game sets and shows the
// component through the host's own lcdui items.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Screen;

public abstract class ac {
    private final ck style = new ck();
    /** Kept: the style's name. */
    String styleName;
    boolean focusable;
    /** Kept. */
    boolean mFlag;
    /** The host screen this component was last shown on. */
    Screen shownOn;

    public ck a_13() {
        return style;
    }

    public void a_4(String name) {
        styleName = name;
    }

    /** Whether the component can take focus. */
    public void j(boolean focusable) {
        this.focusable = focusable;
    }

    public void m(boolean flag) {
        mFlag = flag;
    }

    /** True while the screen this component was shown on is the toolkit's current one. */
    public boolean x() {
        return shownOn != null && shownOn == w.a().current;
    }

    /** Appends the host items that show this component on the form, in order. */
    void show(Vector items, bn on) {
        shownOn = on.form;
    }
}
