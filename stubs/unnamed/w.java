// Stand-in for the widget toolkit's display: the host MIDlet's lcdui Display.
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

public class w {
    private static w instance;
    final Display display;
    /** The screen the toolkit showed last; the host's command menu may stand over it. */
    Displayable current;

    private w(Display display) {
        this.display = display;
    }

    /** Starts the toolkit on the MIDlet's display. */
    public static void a(MIDlet midlet) {
        instance = new w(Display.getDisplay(midlet));
    }

    public static w a() {
        return instance;
    }

    void show(Displayable screen) {
        current = screen;
        display.setCurrent(screen);
    }

    /** The host screen's width. */
    public int b_4() {
        return new Form("").getWidth();
    }
}
