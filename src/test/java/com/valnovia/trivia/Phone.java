package com.valnovia.trivia;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.Picks;
import javax.microedition.lcdui.StringItem;
import javax.microedition.rms.RecordStore;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: runs the suite jar in the emulator's headless mode and reads and picks what its
 * current screen shows, as a player would.
 */
final class Phone {
    /** Starts the suite; rms is "memory" or "file". */
    static void start(String rms) {
        Headless.main(new String[] {"--rms", rms, "--appclasspath", System.getProperty("suite.jar"),
                "--propertiesjad", "src/main/manifest/MANIFEST.MF", "com.valnovia.trivia.ValnoviaTrivia"});
    }

    static Form screen() {
        Displayable current = MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent();
        return current instanceof Form ? (Form) current : null;
    }

    /** What the screen shows, item by item: texts, images by their resource, gauges by value. */
    static List<String> texts(Form form) {
        List<String> texts = new ArrayList<String>();
        for (int n = 0; form != null && n < form.size(); n++) {
            Item item = form.get(n);
            if (item instanceof StringItem) {
                texts.add(((StringItem) item).getText());
            } else if (item instanceof ImageItem) {
                texts.add(((ImageItem) item).getAltText());
            } else if (item instanceof Gauge) {
                texts.add("gauge " + ((Gauge) item).getValue());
            }
        }
        return texts;
    }

    /** Waits until the current screen shows the text, and returns that screen. */
    static Form waitFor(String text) throws InterruptedException {
        for (int tries = 0; tries < 100; tries++) {
            Form form = screen();
            if (texts(form).contains(text)) {
                return form;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no \"" + text + "\" on " + texts(screen()));
    }

    /** What the screen shows once it shows the text. */
    static List<String> shows(String text) throws InterruptedException {
        return texts(waitFor(text));
    }

    /** Picks the command once the screen shows the text. */
    static void pick(String shown, String command) throws InterruptedException {
        Picks.command(waitFor(shown), command);
    }

    /** Picks what the screen shows, through the command of the same text. */
    static void pick(String text) throws InterruptedException {
        pick(text, text);
    }

    static String[] records() throws Exception {
        RecordStore store = RecordStore.openRecordStore("TotalScore", true);
        String[] records = new String[store.getNumRecords()];
        for (int n = 0; n < records.length; n++) {
            records[n] = new String(store.getRecord(n + 1));
        }
        return records;
    }

    static void addRecord(String record) throws Exception {
        RecordStore.openRecordStore("TotalScore", true).addRecord(record.getBytes(), 0, record.length());
    }
}
