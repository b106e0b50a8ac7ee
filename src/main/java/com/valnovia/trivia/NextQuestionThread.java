package com.valnovia.trivia;

/**
 * Shows the next question after the pause that checkAnswer also makes.
 */
final class NextQuestionThread extends Thread {
    private final QuizScreen quiz;

    NextQuestionThread(QuizScreen quiz) {
        this.quiz = quiz;
    }

    public void run() {
        try {
            Thread.sleep(300L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        QuizScreen.answerLocked = false;
        quiz.ready = true;
        quiz.showQuestion();
    }
}
