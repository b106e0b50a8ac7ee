package com.valnovia.trivia;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.midlet.MIDlet;

import unnamed.aw;
import unnamed.bn;
import unnamed.bq;
import unnamed.bu;
import unnamed.cb;

/**
 * The suite's MIDlet: starts the toolkit and shows the home screen, a list of the three levels
 * above the level menu that QuizScreen.buildLevelMenu builds.
 */
public final class ValnoviaTrivia extends MIDlet implements cb {
    /** Where the smiley, saddy, ok, timeout and arrow images are. */
    static String folder = "/images";
    static ValnoviaTrivia app;
    private Theme theme;
    private Vector levels;

    protected void startApp() {
        app = this;
        unnamed.w.a(this);
        theme = new Theme();
        QuizScreen.buildLevelMenu();
        levels = new Vector();
        for (int i = 0; i < 3; i++) {
            bq icon = null;
            try {
                icon = bq.a(new StringBuffer().append("/no").append(i).append(".png").toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
            levels.addElement(new ListItem(new StringBuffer().append("Level ").append(i + 1).toString(), icon));
        }
        showHome();
    }

    /** Shows the home screen with the level menu as it stands now. */
    static void showHome() {
        aw list = new aw();
        list.a(app.levels);
        list.a(new RowRenderer(app.theme));
        list.a(app);
        bn home = new bn();
        home.a(new bu(2));
        home.a_22(list);
        home.a_22(Theme.levelMenu);
        home.y();
    }

    /** A level row was picked: play that level. */
    public void a(Object picked) {
        GameState.level = levels.indexOf(picked);
        new QuizScreen();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
