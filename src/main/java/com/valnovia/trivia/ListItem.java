package com.valnovia.trivia;

import unnamed.bq;

/**
 * One row of the home screen's list: its text and its icon.
 */
final class ListItem {
    private final String text;
    private final bq detail;

    ListItem(String text, bq detail) {
        this.text = text;
        this.detail = detail;
    }

    String getText() {
        return text;
    }

    bq getDetail() {
        return detail;
    }
}
