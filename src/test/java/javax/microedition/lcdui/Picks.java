package javax.microedition.lcdui;

/**
 * Test helper: picks a screen's command as the phone's menu would.
 */
public final class Picks {
    public static void command(Displayable screen, String label) {
        for (int n = 0; n < screen.getCommands().size(); n++) {
            Command command = (Command) screen.getCommands().elementAt(n);
            if (command.getLabel().equals(label)) {
                screen.getCommandListener().commandAction(command, screen);
                return;
            }
        }
        throw new AssertionError("no command " + label);
    }
}
