package com.valnovia.trivia;

import unnamed.dw;

/**
 * The result screen; its command plays on.
 */
final class ResultForm extends unnamed.bn {
    ResultForm(final QuizScreen quiz) {
        b(new dw("Next", null) {
            public void c() {
                quiz.nextQuestion();
            }
        });
    }
}
