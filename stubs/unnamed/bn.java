// Stand-in for the widget toolkit's form: y() shows its components on an lcdui Form, with its
// commands, and one command for each component that can be picked, as lcdui Commands (the
// host's StringItems take no focus, so the form's menu is where the player picks); tint and
// flags are kept.
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;

public class bn extends i {
    private final Vector commands = new Vector();
    private final Hashtable actions = new Hashtable();
    int tint;
    boolean hFlag;
    boolean qFlag;
    Form form;

    public void h(boolean flag) {
        hFlag = flag;
    }

    public void q(boolean flag) {
        qFlag = flag;
    }

    /** ARGB tint. */
    public void c(int argb) {
        tint = argb;
    }

    /** Adds a command. */
    public void b(dw command) {
        commands.addElement(command);
    }

    /** Shows the form as the current screen. */
    public void y() {
        form = new Form("");
        actions.clear();
        Vector items = new Vector();
        show(items, this);
        for (int n = 0; n < commands.size(); n++) {
            final dw command = (dw) commands.elementAt(n);
            if (command.icon != null) {
                items.addElement(command.icon.item());
            }
            // A command without text shows as the host's OK.
            Command shown = new Command(command.text.length() > 0 ? command.text : "OK", Command.OK, 1);
            actions.put(shown, new Runnable() {
                public void run() {
                    chosen(command);
                }
            });
            form.addCommand(shown);
        }
        for (int n = 0; n < items.size(); n++) {
            form.append((Item) items.elementAt(n));
        }
        form.setCommandListener(new CommandListener() {
            public void commandAction(Command c, Displayable d) {
                new Thread((Runnable) actions.get(c)).start();
            }
        });
        w.a().show(form);
    }

    /** Adds a command, labelled as the picked component, that runs its action. */
    void pickable(String label, Runnable action) {
        Command command = new Command(label, Command.ITEM, actions.size() + 2);
        actions.put(command, action);
        form.addCommand(command);
    }

    /** Runs the chosen command's action. */
    void chosen(dw command) {
        command.c();
    }
}
