/*
 * Plays the suite end to end through Phone: each test starts it on memory or file record storage,
 * seeds score records where needed, picks as a player would and checks the screens it waits for. A
 * record reads as the level index, '!', then that level's total, as "0!10|1" after one right
 * answer on Level 1 shows. Crossing a band of 300, 600, 900, 1200, 1500 or 2000 wins a trophy.
 */
package com.valnovia.trivia;

import static com.valnovia.trivia.Phone.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.ImageItem;

import org.junit.Test;

/**
 * The game's jobs, played on the suite jar in the emulator's headless mode.
 */
public class GameIT {
    private static final String Q1 = "What colour is the sky on a clear day?";
    private static final String Q2 = "Is the Earth round?";
    private static final String Q3 = "How many days are in a week?";

    /**
     * Returns count items from the last occurrence of text, so on the home screen, where a level
     * name shows both as a list row and in the level menu, it reads the menu's; a text not shown
     * gives -1 and subList throws.
     */
    private static List<String> after(List<String> texts, String text, int count) {
        int at = texts.lastIndexOf(text);
        return texts.subList(at, at + count);
    }

    @Test
    public void startShowsLevelRowsAndLevelMenu() throws Exception {
        start("memory");
        List<String> home = shows("Level 3");
        assertEquals(Arrays.asList("/no0.png", "Level 1", "/images/arrow.png", "/no1.png", "Level 2", "/images/arrow.png",
                "/no2.png", "Level 3", "/images/arrow.png"), home.subList(0, 9));
        // The level menu shows a level name and its total, then six trophy icons, each followed by
        // the total that wins it.
        assertEquals(Arrays.asList("Level 2", "Total Score:0", "/icons/0notrophy.png", "300", "/icons/1notrophy.png", "600",
                "/icons/2notrophy.png", "900", "/icons/3notrophy.png", "1200", "/icons/4notrophy.png", "1500",
                "/icons/5notrophy.png", "2000"), after(home, "Level 2", 14));
        // The default device is under 300 wide, so trophy icons are scaled to Theme.iconSize.
        ImageItem trophy = (ImageItem) screen().get(home.lastIndexOf("/icons/5notrophy.png"));
        assertEquals(16, trophy.getImage().getWidth());
    }

    @Test
    public void pickingALevelShowsItsFirstQuestionWithTheTimerRunning() throws Exception {
        start("memory");
        pick("Level 2");
        List<String> question = shows("What gas do plants take in?");
        assertEquals(Arrays.asList("Category:", "Science", "Question:", "1/3", "Level:", "2", "Score:", "0", "Total Score:", "0"),
                question.subList(1, 11));
        assertEquals(Arrays.asList("What gas do plants take in?", "/no0.png", "Oxygen", "/no1.png", "Helium", "/no2.png",
                "Carbon dioxide", "/no3.png", "Neon"), question.subList(11, 20));
        // ProgressThread takes 2 off every 100 ms, so after about 500 ms the gauge reads near 90;
        // texts gives the first item as "gauge 90", and substring(6) drops "gauge ".
        Thread.sleep(500);
        int value = Integer.parseInt(texts(screen()).get(0).substring(6));
        assertTrue("timer at " + value, value < 100 && value > 0);
    }

    @Test
    public void rightAnswerAddsTenToTheLevelTotalAndShowsTheNextQuestion() throws Exception {
        start("memory");
        pick("Level 1");
        pick(Q1, "Blue");
        assertEquals(Arrays.asList("Score:", "10", "Total Score:", "10"), after(shows(Q2), "Score:", 4));
        assertArrayEquals(new String[] {"0!10|1"}, records());
        pick(Q2, "Yes");
        waitFor(Q3);
        // The level's first record is updated, not added again.
        assertArrayEquals(new String[] {"0!20|1"}, records());
    }

    @Test
    public void wrongAnswerShowsTheRightOneThenGoesOnAndCountsIt() throws Exception {
        start("memory");
        pick("Level 1");
        // A wrong pick shows the right answer and waits on Continue before the next question, and
        // the score stays at 0.
        pick(Q1, "Green");
        assertEquals(Arrays.asList("Correct answer is", "Blue", "Continue"), shows("Correct answer is"));
        pick("Continue");
        assertEquals(Arrays.asList("Score:", "0", "Total Score:", "0"), after(shows(Q2), "Score:", 4));
        pick(Q2, "Yes");
        pick(Q3, "5");
        pick("Continue");
        // Q3 is the last of three questions, so after its Continue the result screen shows, with
        // two of the three answers wrong.
        List<String> result = shows("Wrong Anwser");
        assertEquals("/images/saddy.png", result.get(0));
        assertEquals(Arrays.asList("Wrong Answers", ":", "2"), after(result, "Wrong Answers", 3));
    }

    @Test
    public void lastAnswerShowsTheResultAndPlaysOnFromTheFirstQuestion() throws Exception {
        start("memory");
        pick("Level 1");
        pick(Q1, "Blue");
        pick(Q2, "Yes");
        pick(Q3, "7");
        // Three right answers give 30 for the round, and Next starts the level again at question 1
        // of 3.
        assertEquals(Arrays.asList("/images/smiley.png", "Correct Answer", "Total Score : 30", "Level", ":", "1",
                "Total Questions", ":", "3", "Correct Answers", ":", "3", "Wrong Answers", ":", "0", "Score", ":", "30"),
                shows("Correct Answer"));
        pick("Correct Answer", "Next");
        assertEquals("1/3", after(shows(Q1), "Question:", 2).get(1));
    }

    @Test
    public void crossingIntoTheNextBandWinsItsTrophy() throws Exception {
        start("memory");
        // 270 plus the round's 30 reaches 300, the first band, whose trophy is NICKEL with icon
        // 0trophy.
        addRecord("0!270|1");
        pick("Level 1");
        pick(Q1, "Blue");
        pick(Q2, "Yes");
        pick(Q3, "7");
        assertEquals(Arrays.asList("***Congratulations***", "/icons/0trophy.png", "You won NICKEL Trophy", "Total Score : 300"),
                shows("***Congratulations***"));
        // In the next round each answer is judged against the total before it, so staying in the
        // band wins nothing more.
        pick("***Congratulations***", "Next");
        pick(Q1, "Blue");
        pick("Total Score : 310", "Next");
        pick(Q2, "Yes");
        // 320 is judged against 310, and both lie in the 300 to 600 band.
        assertFalse(shows("Total Score : 320").contains("***Congratulations***"));
    }

    @Test
    public void trophiesFollowTheBandsAndNoneWhileTheTotalStaysInItsBand() throws Exception {
        start("memory");
        // Level 1 goes from 1170 to 1200 and enters the 1200 band, SILVER with icon 3trophy; Level
        // 2 goes from 310 to 340, stays in the 300 band and wins nothing.
        addRecord("0!1170|1");
        addRecord("1!310|2");
        pick("Level 1");
        pick(Q1, "Blue");
        pick(Q2, "Yes");
        pick(Q3, "7");
        assertEquals("You won SILVER Trophy", shows("/icons/3trophy.png").get(2));
        pick("/icons/3trophy.png", "Next");
        pick(Q1, "Back");
        pick("Level 2");
        pick("What gas do plants take in?", "Carbon dioxide");
        pick("Does water boil at 100 C at sea level?", "Yes");
        pick("Which planet is closest to the Sun?", "Mercury");
        List<String> result = shows("Correct Answer");
        assertFalse(result.contains("***Congratulations***"));
        assertEquals("Total Score : 340", result.get(2));
    }

    @Test
    public void unansweredQuestionTimesOutAndCountsNeitherWay() throws Exception {
        start("memory");
        pick("Level 1");
        // No pick is made, so the five-second timer runs out well inside the ten seconds that
        // waitFor tries.
        assertEquals(Arrays.asList("/images/timeout.png", "Time Out", "/images/ok.png"), shows("Time Out"));
        pick("Time Out", "OK");
        pick(Q2, "Yes");
        pick(Q3, "7");
        List<String> result = shows("Correct Answer");
        // subList(2, 9) skips "Total Questions" and ":"; the timed-out question counts among the
        // three but in neither answer total.
        assertEquals(Arrays.asList("3", "Correct Answers", ":", "2", "Wrong Answers", ":", "0"), after(result, "Total Questions", 9).subList(2, 9));
    }

    @Test
    public void backHomeShowsTheNewTotalsAndTheNextPlayCountsFromOne() throws Exception {
        start("memory");
        // 290 plus one right answer makes 300, so the home screen shows the first trophy as won
        // and the next as not.
        addRecord("0!290|1");
        pick("Level 1");
        pick(Q1, "Blue");
        pick(Q2, "Back");
        List<String> home = shows("Total Score:300");
        assertEquals(Arrays.asList("/icons/0trophyicon.png", "300", "/icons/1notrophy.png"), after(home, "Total Score:300", 4).subList(1, 4));
        pick("Level 1");
        assertEquals("1/3", after(shows(Q1), "Question:", 2).get(1));
    }

    @Test
    public void scoresLastToTheNextStart() throws Exception {
        // File storage keeps records across starts, so the test reads Level 3's total first
        // instead of assuming 0; substring(12) drops "Total Score:".
        start("file");
        int total = Integer.parseInt(after(shows("Level 3"), "Level 3", 2).get(1).substring(12));
        pick("Level 3");
        pick("In which year did the Second World War end?", "1945");
        // Waiting for the next question gives the right answer time to be stored before the
        // restart.
        waitFor("Who was the first person to walk on the Moon?");
        start("file");
        assertEquals("Total Score:" + (total + 10), after(shows("Level 3"), "Level 3", 2).get(1));
    }

    @Test
    public void categoryAndOptionsFollowTheQuestionText() throws Exception {
        start("memory");
        pick("Level 1");
        assertEquals("General Knowledge", after(shows(Q1), "Category:", 2).get(1));
        pick(Q1, "Blue");
        List<String> twoOptions = shows(Q2);
        // The second question has only two options, so its screen ends with two numbered icons and
        // their texts.
        assertEquals(Arrays.asList("/no0.png", "Yes", "/no1.png", "No"), twoOptions.subList(twoOptions.size() - 4, twoOptions.size()));
        assertFalse(twoOptions.contains("/no2.png"));
    }

    @Test
    public void malformedRecordReadsAsNoScore() throws Exception {
        start("memory");
        addRecord("0!many|1");
        pick("Level 1");
        assertEquals(Arrays.asList("Total Score:", "0"), after(shows(Q1), "Total Score:", 2));
    }
}
