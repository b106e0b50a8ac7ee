package com.valnovia.trivia;

import unnamed.bo;
import unnamed.cb;

/**
 * The wrong-answer dialog's Continue button: closes the dialog, so checkAnswer goes on.
 */
final class ContinueListener implements cb {
    private final bo dialog;

    ContinueListener(QuizScreen quiz, bo dialog) {
        this.dialog = dialog;
    }

    public void a(Object picked) {
        dialog.z();
    }
}
