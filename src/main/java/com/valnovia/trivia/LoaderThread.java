package com.valnovia.trivia;

/**
 * Fetches the next question of the level ahead; an empty text when the level has no more.
 */
final class LoaderThread extends Thread {
    LoaderThread(QuizScreen quiz) {
    }

    public void run() {
        GameState.stage++;
        GameState.questionText = GameState.stage <= GameState.questionCount ? (String) GameState.questions.elementAt(GameState.stage - 1) : "";
    }
}
