package com.valnovia.trivia;

final class TextUtil {
    /** The text without white space at either end. */
    static String strip(String text) {
        return text.trim();
    }
}
