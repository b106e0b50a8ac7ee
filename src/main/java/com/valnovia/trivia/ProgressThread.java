package com.valnovia.trivia;

import unnamed.ef;

/**
 * The answer timer: runs the bar down from 100 to 0 in five seconds, then times the question
 * out. It stops once an answer is locked or its question's screen is no longer shown.
 */
final class ProgressThread extends Thread {
    private final QuizScreen quiz;
    private final ef bar;

    ProgressThread(QuizScreen quiz, ef bar) {
        this.quiz = quiz;
        this.bar = bar;
    }

    public void run() {
        while (bar.o() > 0) {
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                return;
            }
            if (QuizScreen.answerLocked || !bar.x()) {
                return;
            }
            bar.c(bar.o() - 2);
        }
        quiz.showTimeOut();
    }
}
