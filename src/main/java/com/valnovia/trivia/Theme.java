package com.valnovia.trivia;

/**
 * Colours and sizes shared by the screens, and the level menu of the home screen.
 */
final class Theme {
    /** 0x333333 as RGB, for label text. */
    static int labelColor = 3355443;
    /** Trophy icons are scaled to this on screens under 300 wide. */
    static int iconSize = 16;
    static unnamed.i levelMenu;
}
