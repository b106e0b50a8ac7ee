package com.valnovia.trivia;

import unnamed.dw;

/**
 * The question screen; its command goes back to the home screen.
 */
final class GameForm extends unnamed.bn {
    GameForm(final QuizScreen quiz) {
        b(new dw("Back", null) {
            public void c() {
                QuizScreen.resetCount(0);
                QuizScreen.clearPrevious(quiz, 0);
                ValnoviaTrivia.showHome();
            }
        });
    }
}
