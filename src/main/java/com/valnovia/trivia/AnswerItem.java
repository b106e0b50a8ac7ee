/*
 * Wraps one answer option; n sets the shared QuizScreen.answerLocked flag and checks this option's
 * text against the options, and does nothing while an answer is already locked.
 */
package com.valnovia.trivia;

import java.util.Vector;

/**
 * One answer option; picking it locks the answer and checks it.
 */
final class AnswerItem extends unnamed.aj {
    private final QuizScreen quiz;
    private final String text;
    private final Vector options;

    AnswerItem(QuizScreen quiz, String text, Vector options) {
        this.quiz = quiz;
        this.text = text;
        this.options = options;
        b(text);
    }

    public void n() {
        if (!QuizScreen.answerLocked) {
            QuizScreen.answerLocked = true;
            QuizScreen.checkAnswer(quiz, options, text);
        }
    }
}
