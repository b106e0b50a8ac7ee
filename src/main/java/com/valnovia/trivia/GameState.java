package com.valnovia.trivia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * The round in play. Each level's questions are a resource "/level<n>.txt": the category on the
 * first line, then one question a line.
 */
final class GameState {
    static int mode;
    static String questionText;
    static String category;
    static int level;
    /** The 1-based position of the question in questionText. */
    static int stage;
    static int questionCount;
    static int correctCount;
    static int wrongCount;
    static int questionsAsked;
    static int turns;
    static boolean finished;
    /** The questions of the level in play. */
    static Vector questions = new Vector();

    /** The suite's Mode attribute. */
    static int readMode() {
        return Integer.parseInt(ValnoviaTrivia.app.getAppProperty("Mode").trim());
    }

    /** Starts a round of the level from its first question. */
    void reset() {
        questions = new Vector();
        String text = "";
        try {
            InputStream in = getClass().getResourceAsStream(new StringBuffer().append("/level").append(level + 1).append(".txt").toString());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                bytes.write(b);
            }
            in.close();
            text = new String(bytes.toByteArray(), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        int start = 0;
        while (start < text.length()) {
            int end = text.indexOf('\n', start);
            if (end == -1) {
                end = text.length();
            }
            String line = text.substring(start, end).trim();
            if (line.length() > 0) {
                questions.addElement(line);
            }
            start = end + 1;
        }
        category = (String) questions.elementAt(0);
        questions.removeElementAt(0);
        questionCount = questions.size();
        stage = 1;
        questionText = (String) questions.elementAt(0);
        correctCount = 0;
        wrongCount = 0;
        questionsAsked = 0;
    }
}
