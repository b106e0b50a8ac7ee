package com.valnovia.trivia;

import unnamed.bq;
import unnamed.dw;

/**
 * The time-out dialog's command: plays on with the next question.
 */
final class TimeOutListener extends dw {
    private final QuizScreen quiz;

    TimeOutListener(QuizScreen quiz, String text, bq icon) {
        super(text, icon);
        this.quiz = quiz;
    }

    public void c() {
        quiz.nextQuestion();
    }
}
