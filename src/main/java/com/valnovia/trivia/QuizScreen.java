/*
 * Runs a multiple-choice quiz round. It parses the tagged question text held in GameState into
 * question, options and answer fields, then builds a form with category, level, progress and score
 * rows and one selectable row per option. Each correct answer adds 10 to a per-level total kept in
 * the "TotalScore" record store, which loadScore reads and saveScore writes. showAnswer compares
 * that total against milestones from 300 to 2000 to award trophies. loadQuestion must run before
 * showQuestion, because showQuestion reads the fields it fills; the static questionIndex,
 * answerLocked and ready flags carry progress and input state between calls.
 */
package com.valnovia.trivia;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

import unnamed.ax;
import unnamed.be;
import unnamed.bl;
import unnamed.bo;
import unnamed.bq;
import unnamed.bu;
import unnamed.bz;
import unnamed.cg;
import unnamed.do_;
import unnamed.dw;
import unnamed.ef;
import unnamed.eg;

public final class QuizScreen {
    /**
     * Filled by loadQuestion from GameState.questionText; question and options hold raw tagged
     * text until showQuestion splits them.
     */
    private String question = null;
    private String options = null;
    /**
     * Holds the 1-based number of the correct option as text; every comparison parses it with
     * Integer.parseInt.
     */
    private String answer = null;
    GameState state;
    /**
     * True while a timeout may still show its dialog; showTimeOut clears it so one question yields
     * at most one dialog, and nextQuestion and checkAnswer set it again.
     */
    boolean ready = true;
    /**
     * Set when the timeout dialog appears and cleared in checkAnswer only after the next question
     * has been loaded.
     */
    public static boolean answerLocked = false;
    /**
     * Static, so the count survives across QuizScreen instances; showQuestion increments it and
     * wraps it to 0 after the last question, and resetCount zeroes it.
     */
    private static int questionIndex = 0;
    /**
     * Snapshot of the stored level total, compared with the new total in showAnswer to detect a
     * trophy milestone crossing.
     */
    private int previousTotal;
    private int textColor;

    public QuizScreen() {
	    this.previousTotal = 0;
	    this.textColor  = 16763955;
        this.state = new GameState();
        // The mode is read before loadQuestion runs, because loadQuestion tests it to decide
        // whether the final question has been reached.
        GameState.mode = GameState.readMode();
        this.state.reset();
        loadQuestion();
        showQuestion();
    }

    public final void loadQuestion() {
        // the question text is laid out as "<q>question<o>options<a>answer"
        String originalQuestion = GameState.questionText;
        this.answer = null;
	    this.options = null;
	    this.question = null;
	    // All three markers must be present and in this order, or the substring bounds are
	    // invalid. Example: "<q>Capital?<o><o1>A<o2>B<o3>C<o4>D<a> 2" gives question "Capital?",
	    // options "<o1>A<o2>B<o3>C<o4>D" and answer "2".
	    this.question = originalQuestion.substring(originalQuestion.indexOf("<q>") + 3, originalQuestion.indexOf("<o>"));
	    this.options = originalQuestion.substring(originalQuestion.indexOf("<o>") + 3, originalQuestion.indexOf("<a>"));
	    // Trimmed because Integer.parseInt rejects surrounding whitespace such as the space in the
	    // example above.
	    this.answer = originalQuestion.substring(originalQuestion.indexOf("<a>") + 3, originalQuestion.length()).trim();
        // Switching to mode -1 on the last stage makes checkAnswer route the answer to showAnswer
        // instead of straight to the next question.
        if (GameState.mode == 1 && GameState.stage == GameState.questionCount) {
            GameState.mode = -1;
        }
	    // start returns at once, so loadQuestion does not wait for the thread.
	    LoaderThread t = new LoaderThread(this);
	    t.start();
    }

    /**
     * Each call counts as one question shown: it advances questionIndex and questionsAsked, so
     * calling it twice for the same question skips a number.
     */
    public final void showQuestion() {
        GameForm form = new GameForm(this);
        form.h(false);
        form.a(new bu(2));
        form.c(-1895825408);
        unnamed.i centerPanel = new unnamed.i();
        centerPanel.a(new bu(2));
        centerPanel.g(true);
	    centerPanel.a_13().a(2, 8);

        unnamed.aj questionDisplay = new unnamed.aj();
	    questionDisplay.a_4("QuestionBg");
	    questionDisplay.b(this.question);
	    questionDisplay.d(true);
	    questionDisplay.b(false);
	    questionDisplay.j(false);
        centerPanel.a_22(questionDisplay);
        // The spacer is kept so it can be passed to ProgressThread further down.
        ef spacer = new ef();
        spacer.c(100);
        form.a_22(spacer);
        unnamed.i nestedPanel = new unnamed.i();
        nestedPanel.a(new bl());
	    eg labelFont, contentFont;
	    labelFont = eg.a(0, 1, 0);
	    contentFont = eg.a(0, 1, 0);

	    unnamed.i row1 = new unnamed.i();
	    row1.a(new bu(1));

        be categoryLabel = new be("Category:");
        categoryLabel.a_13().a(labelFont);
        categoryLabel.a_13().c(Theme.labelColor);

        // If the category contains "???", the text after the first marker is kept and the last
        // three characters are dropped. For example, "???Science???" has the marker at 0 and
        // length 13, so substring(3, 10) gives "Science".
        String category = TextUtil.strip(TextUtil.strip(new StringBuffer().append("").append(GameState.category).toString()));
        if (category.indexOf("???") != -1) {
	        category = category.substring(category.indexOf("???") + 3, category.length() - 3);
        }
        be categoryContent = new be(category);
        categoryContent.a_13().c(this.textColor);
        categoryContent.a_13().a(contentFont);
	    row1.a_22(categoryLabel);
	    row1.a_22(categoryContent);

	    unnamed.i row2 = new unnamed.i();
	    row2.a(new bu(1));

        be levelLabel = new be("Level:");
        levelLabel.a_13().c(Theme.labelColor);
        levelLabel.a_13().a(labelFont);
	    String level;
	    // Maps level 0 to "1", 1 to "2" and any other value to "3".
	    level=(GameState.level == 0)?"1":(GameState.level == 1)?"2":"3";
        be levelContent = new be(level);
        levelContent.a_13().c(this.textColor);
        levelContent.a_13().a(contentFont);
	    row2.a_22(levelLabel);
	    row2.a_22(levelContent);

	    unnamed.i row3 = new unnamed.i();
	    row3.a(new bu(1));

        be questionNumberLabel = new be("Question:");
        questionNumberLabel.a_13().c(Theme.labelColor);
        questionNumberLabel.a_13().a(labelFont);
	    int totalQuestions = GameState.questionCount;
        // Incremented before display, so the first question of a round reads "1/N".
        int currentIndex = questionIndex + 1;
        questionIndex = currentIndex;
        be questionNumberContent = new be(new StringBuffer().append(currentIndex).append("/").append(totalQuestions).toString());
        questionNumberContent.a_13().c(this.textColor);
        questionNumberContent.a_13().a(contentFont);
	    // Only on the first question of a round is the stored total copied, giving the baseline
	    // for trophy detection.
	    if (questionIndex == 1){
		    this.previousTotal = loadScore(GameState.level);
	    }
	    row3.a_22(questionNumberLabel);
	    row3.a_22(questionNumberContent);

	    unnamed.i row4 = new unnamed.i();
	    row4.a(new bu(1));
        be scoreLabel = new be("Score:");
        scoreLabel.a_13().c(Theme.labelColor);
	    scoreLabel.a_13().a(labelFont);
        // The session score is correct answers times 10, separate from the persisted total shown
        // in row6.
        be scoreValue = new be(new StringBuffer().append(GameState.correctCount * 10).append("").toString());
	    scoreValue.a_13().c(this.textColor);
	    scoreValue.a_13().a(labelFont);
	    row4.a_22(scoreLabel);
	    row4.a_22(scoreValue);

	    unnamed.i row5 = new unnamed.i();
	    row5.a(new bl());
	    // row5 pairs the question number with the level, and row7 below pairs the session score
	    // with the total score.
	    row5.a("West", row3);
	    row5.a("East", row2);

	    unnamed.i row6 = new unnamed.i();
	    row6.a(new bu(1));

        be totalScoreLabel = new be("Total Score:");
	    totalScoreLabel.a_13().c(Theme.labelColor);
        // Every loadScore call opens and closes the record store, so this value reflects the
        // latest save.
        be totalScoreValue = new be(new StringBuffer().append("").append(loadScore(GameState.level)).toString());
	    totalScoreValue.a_13().c(this.textColor);
	    row6.a_22(totalScoreLabel);
	    row6.a_22(totalScoreValue);

	    unnamed.i row7 = new unnamed.i();
	    row7.a(new bl());
	    row7.a("West", row4);
	    row7.a("East", row6);

	    nestedPanel.a("North", row1);
	    nestedPanel.a("Center", row5);
	    nestedPanel.a("South", row7);

        form.a_22(nestedPanel);

	    // Wrapped after display, so the label above still showed N/N and the next round starts at
	    // 1.
	    if (questionIndex == totalQuestions){
		    questionIndex = 0;
	    }
	    // options are laid out as "<o1>..<o2>..<o3>..<o4>.."; an empty third option ends the list
	    String options = this.options;
	    Vector listData = new Vector();
	    // Each present marker needs the following marker too, because it bounds the substring.
	    // Example: "<o1>Yes<o2>No<o3> <o4>x" adds "Yes" and "No"; the third option " " trims to
	    // empty, so it is removed and "<o4>" is never read, leaving two options.
	    if (options.indexOf("<o1>") != -1) {
		    listData.addElement(options.substring(options.indexOf("<o1>") + 4, options.indexOf("<o2>")));
	    }
	    if (options.indexOf("<o2>") != -1) {
		    listData.addElement(options.substring(options.indexOf("<o2>") + 4, options.indexOf("<o3>")));
	    }
	    if (options.indexOf("<o3>") != -1) {
		    listData.addElement(options.substring(options.indexOf("<o3>") + 4, options.indexOf("<o4>")));
		    if (listData.lastElement().toString().trim().length() <= 0) {
			    listData.removeElement(listData.lastElement());
		    }else if (options.indexOf("<o4>") != -1) {
			    listData.addElement(options.substring(options.indexOf("<o4>") + 4, options.length()));
		    }
	    }else if (options.indexOf("<o4>") != -1) {
		    listData.addElement(options.substring(options.indexOf("<o4>") + 4, options.length()));
	    }
	    // The row index i also picks the icon file, so the first option uses "/no0.png".
	    for (int i=0;i < listData.size(); i++)  {
		    unnamed.i optionRow = new unnamed.i();
		    optionRow.a_13().a(0, 5);
		    optionRow.a(new bl());
		    optionRow.j(true);
		    try {
			    bq optionIcon = bq.a(new StringBuffer().append("/no").append(i).append(".png").toString());
			    be iconLabel = new be(optionIcon);
		        iconLabel.a_13().b(0,0,0,0);
				iconLabel.a_13().a(2,0,0,0);
				optionRow.a("West", iconLabel);
		    } catch (IOException e) {
				e.printStackTrace();
		    }

		    // The whole option list is handed over so checkAnswer can map the chosen text back to
		    // its 1-based position.
		    unnamed.aj optionItem = new AnswerItem(this, listData.elementAt(i).toString(),listData);
		    optionItem.d(true);
		    optionItem.b(false);
		    optionItem.j(true);
		    optionItem.m(true);

		    optionRow.a("Center", optionItem);
		    centerPanel.a_22(optionRow);
	    }
	    // Started before form.y(), so the thread is already running when the form is shown.
	    ProgressThread progressThread = new ProgressThread(this, spacer);
        progressThread.start();
        form.a_22(centerPanel);
        GameState.questionsAsked++;
        form.y();
    }

    /**
     * Used for the final question of a round. It scores selectedOption against answer, updates the
     * stored total and counters, and shows either a trophy form or a summary panel.
     */
    public final void showAnswer(int selectedOption) {
        ResultForm resultForm = new ResultForm(this);
        resultForm.a(new bu(2));
        resultForm.q(false);
	    String correctText = "Correct Answer";
	    String wrongText = "Wrong Anwser";
	    be indicatorLabel = new be();

	    indicatorLabel.a_13().b(4);
	    if (selectedOption == Integer.parseInt(this.answer)) {
		    // The stored total gains 10, and the level menu is rebuilt so its totals and trophy
		    // icons match the new value.
		    int currentScore = loadScore(GameState.level) + 10;
		    saveScore(GameState.level, currentScore);
		    buildLevelMenu();
		    try {
			    indicatorLabel.a(bq.a(new StringBuffer().append(ValnoviaTrivia.folder).append("/smiley.png").toString()));
		    } catch (IOException e) {
			    e.printStackTrace();
		    }
		    indicatorLabel.q(5);
		    indicatorLabel.p(3);
		    indicatorLabel.e(correctText);
		    GameState.correctCount++;
	    }else {
		    try {
			    indicatorLabel.a(bq.a(new StringBuffer().append(ValnoviaTrivia.folder).append("/saddy.png").toString()));
		    } catch (IOException e) {
			    e.printStackTrace();
		    }
		    indicatorLabel.q(5);
		    indicatorLabel.p(3);
		    indicatorLabel.e(wrongText);
		    GameState.wrongCount++;
	    }
	    resultForm.a_22(indicatorLabel);

        // Read after the save, so the text includes the 10 points just added.
        String result = new StringBuffer().append("Total Score : ").append(loadScore(GameState.level)).toString();
	    int trophyLevel = -1;
	    int newTotal = loadScore(GameState.level);
	    // A trophy needs a crossing from the band below into the next band. Example: previousTotal
	    // 290 and newTotal 300 give level 0, while 250 to 260 gives -1. Each step is 10 and every
	    // milestone is a multiple of 100, so a step cannot skip a band.
	    if(this.previousTotal<300 && newTotal>=300 && newTotal<600){
		    trophyLevel = 0;
	    }else if(this.previousTotal>=300 && this.previousTotal<600 && newTotal>=600 && newTotal<900){
		    trophyLevel = 1;
	    }else if(this.previousTotal>=600 && this.previousTotal<900 && newTotal>=900 && newTotal<1200){
		    trophyLevel = 2;
	    }else if(this.previousTotal>=900 && this.previousTotal<1200 && newTotal>=1200 && newTotal<1500){
		    trophyLevel = 3;
	    }else if(this.previousTotal>=1200 && this.previousTotal<1500 && newTotal>=1500 && newTotal<2000){
		    trophyLevel = 4;
	    }else if(this.previousTotal>=1500 && this.previousTotal<2000 && newTotal>=2000){
		    trophyLevel = 5;
	    }
	    // Moved to the new total so the same crossing cannot award a trophy twice.
	    this.previousTotal = newTotal;
	    if(trophyLevel >= 0){
		    // The form is replaced, so the smiley or sad indicator built above does not appear;
		    // the trophy form shows the congratulations, icon, trophy name and total instead.
		    resultForm = new ResultForm(this);
	        resultForm.a(new bu(2));
	        resultForm.q(false);
		    // The array order matches trophyLevel 0 to 5 and the "/icons/<n>trophy.png" file
		    // numbers.
		    String[] trophies = new String[]{"NICKEL","IRON","BRONZE","SILVER","GOLD","DIAMOND"};

		    be congraLabel = new be("***Congratulations***");
		    congraLabel.a_13().b(4);
		    congraLabel.a_13().c(Theme.labelColor);
		    resultForm.a_22(congraLabel);

		    be wonLabel = new be(new StringBuffer().append("You won ").append(trophies[trophyLevel]).append(" Trophy").toString());
		    wonLabel.a_13().b(4);
		    wonLabel.a_13().c(Theme.labelColor);
		    // Stays null if the image cannot be loaded.
		    bq trophyIcon = null;
		    try {
			    trophyIcon = bq.a(new StringBuffer().append("/icons/").append(trophyLevel).append("trophy.png").toString());
		    } catch (IOException e) {
			    e.printStackTrace();
		    }
		    be trophyLabel = new be(trophyIcon);
		    trophyLabel.a_13().b(4);
		    resultForm.a_22(trophyLabel);
		    resultForm.a_22(wonLabel);
	    }

	    be resultLabel = new be(result);
	    resultLabel.a_13().b(4);
	    resultLabel.a_13().c(Theme.labelColor);
	    resultForm.a_22(resultLabel);

        // The summary panel appears only when no trophy was won. It holds fifteen cells: a label,
        // a colon and a value for each of five rows.
        if (trophyLevel == -1) {
	        unnamed.i infoPanel = new unnamed.i();
		    do_ layout = new do_(5, 3);
		    do_.a_11(-1);
		    infoPanel.a(layout);

		    be label1 = new be("Level");
		    label1.a_13().c(Theme.labelColor);
		    infoPanel.a_22(label1);

		    be label1Separator = new be(":");
		    label1Separator.a_13().c(Theme.labelColor);
		    infoPanel.a_22(label1Separator);

		    // Shown 1-based, while GameState.level is 0-based.
		    be label1Value = new be(new StringBuffer().append(GameState.level + 1).append("").toString());
		    label1Value.a_13().c(Theme.labelColor);
		    infoPanel.a_22(label1Value);

		    be label2 = new be("Total Questions");
		    label2.a_13().c(Theme.labelColor);
		    infoPanel.a_22(label2);

		    be label2Separator = new be(":");
		    label2Separator.a_13().c(Theme.labelColor);
		    infoPanel.a_22(label2Separator);

		    // questionsAsked is incremented in showQuestion, so it counts questions displayed
		    // rather than answered.
		    be label2Value = new be(new StringBuffer().append("").append(GameState.questionsAsked).toString());
		    label2Value.a_13().c(Theme.labelColor);
		    infoPanel.a_22(label2Value);

		    be label3 = new be("Correct Answers");
		    label3.a_13().c(Theme.labelColor);
		    infoPanel.a_22(label3);

		    be label3Separator = new be(":");
		    label3Separator.a_13().c(Theme.labelColor);
		    infoPanel.a_22(label3Separator);

		    be label3Value = new be(new StringBuffer().append("").append(GameState.correctCount).toString());
		    label3Value.a_13().c(Theme.labelColor);
		    infoPanel.a_22(label3Value);

		    be label4 = new be("Wrong Answers");
		    label4.a_13().c(Theme.labelColor);
		    infoPanel.a_22(label4);

		    be label4Separator = new be(":");
		    label4Separator.a_13().c(Theme.labelColor);
		    infoPanel.a_22(label4Separator);

		    be label4Value = new be(new StringBuffer().append("").append(GameState.wrongCount).toString());
		    label4Value.a_13().c(Theme.labelColor);
		    infoPanel.a_22(label4Value);

		    be label5 = new be("Score");
		    label5.a_13().c(Theme.labelColor);
		    infoPanel.a_22(label5);
		    be label5Separator = new be(":");
		    label5Separator.a_13().c(Theme.labelColor);
		    infoPanel.a_22(label5Separator);
		    be label5Value = new be(new StringBuffer().append("").append(GameState.correctCount * 10).toString());
		    label5Value.a_13().c(Theme.labelColor);
		    infoPanel.a_22(label5Value);

	        resultForm.a_22(infoPanel);
	    }

        resultForm.y();
    }

    /**
     * Replaces Theme.levelMenu with a new panel each time. For each of the three levels it adds an
     * info panel with the level name and stored total, followed by that level's trophy strip, in
     * level order.
     */
    public static void buildLevelMenu() {
	    Theme.levelMenu = new unnamed.i();
	    Theme.levelMenu.a_13().b(4);
	    Theme.levelMenu.a(new bu(2));
	    Theme.levelMenu.a_13().a(0, true);
	    Theme.levelMenu.f(false);
	    Theme.levelMenu.g(true);
	    Theme.levelMenu.a_13().b(4);
	    unnamed.i level1P = new unnamed.i();
	    level1P.a(new bz(1, 6));
	    level1P.a_13().a(0);
	    unnamed.i level1InfoPanel = new unnamed.i();
	    level1InfoPanel.a(new bl());

	    String level1="Level 1";
	    be level1Label = new be(level1);
	    level1Label.a_13().b(4);
	    level1Label.a_13().c(Theme.labelColor);

	    // Record store levels are 0-based (0, 1, 2), while the labels read 1 to 3.
	    be level1Total = new be(new StringBuffer().append("Total Score:").append(loadScore(0)).toString());
	    level1Total.a_13().c(Theme.labelColor);
	    level1InfoPanel.a("Center", level1Label);
	    level1InfoPanel.a("South", level1Total);
	    unnamed.i level2P = new unnamed.i();
	    level2P.a(new bz(1, 6));
	    unnamed.i level2InfoPanel = new unnamed.i();
	    level2InfoPanel.a(new bl());

	    String level2="Level 2";
	    be level2Label = new be(level2);
	    level2Label.a_13().c(Theme.labelColor);
	    level2Label.a_13().b(4);

	    be level2Total =  new be(new StringBuffer().append("Total Score:").append(loadScore(1)).toString());
	    level2Total.a_13().c(Theme.labelColor);
	    level2InfoPanel.a("Center", level2Label);
	    level2InfoPanel.a("South", level2Total);
	    unnamed.i level3P = new unnamed.i();
	    level3P.a(new bz(1, 6));
	    unnamed.i level3InfoPanel = new unnamed.i();
	    level3InfoPanel.a(new bl());

	    String level3="Level 3";
	    be level3Label = new be(level3);
	    level3Label.a_13().c(Theme.labelColor);
	    level3Label.a_13().b(4);
	    be level3Total = new be(new StringBuffer().append("Total Score:").append(loadScore(2)).toString());
	    level3Total.a_13().c(Theme.labelColor);
	    level3InfoPanel.a("Center", level3Label);
	    level3InfoPanel.a("South", level3Total);

	    addTrophies(level1P,0);
	    Theme.levelMenu.a_22(level1InfoPanel);
	    Theme.levelMenu.a_22(level1P);
	
	    addTrophies(level2P,1);
	    Theme.levelMenu.a_22(level2InfoPanel);
	    Theme.levelMenu.a_22(level2P);

	    addTrophies(level3P,2);
	    Theme.levelMenu.a_22(level3InfoPanel);
	    Theme.levelMenu.a_22(level3P);

    }

    /**
     * Adds six labels to panel, one per milestone. Milestones at or below the stored total use the
     * earned image. Example: a total of 650 gives earned icons for 300 and 600 and empty ones for
     * 900 to 2000.
     */
    private static void addTrophies(unnamed.i panel, int level){
    	    int screenWidth = unnamed.w.a().b_4();
	    int total = loadScore(level);
	    // Declared outside the loop, so if an image fails to load, the label reuses the previous
	    // milestone's image, or null on the first.
	    bq actual=null;
	    int[] trophyMilestones = new int[]{300,600,900,1200,1500,2000};
	    for(int i=0;i<6;i++){
			if(total>= trophyMilestones[i]){
				try {
				    actual = bq.a(new StringBuffer().append("/icons/").append(i).append("trophyicon.png").toString());
				    // icons are scaled down on narrow screens
				    if(screenWidth < 300){
					actual = actual.a_7(Theme.iconSize, Theme.iconSize);
				    }
				} catch (IOException e) {
					e.printStackTrace();
				}
			}else{
					try {
						actual = bq.a(new StringBuffer().append("/icons/").append(i).append("notrophy.png").toString());
						if(screenWidth < 300){
							actual = actual.a_7(Theme.iconSize, Theme.iconSize);
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
			}
			eg labelFont = eg.a(0, 0, 8);
			be trophyLabel = new be(actual);
			trophyLabel.m(true);
			trophyLabel.a_13().a(labelFont);
			if(level==2 && i==5){
				trophyLabel.m(true);
			}
			trophyLabel.a_13().b(4);
			trophyLabel.a_13().c(Theme.labelColor);
			// The label text is the milestone value, such as "300".
			trophyLabel.e(new StringBuffer().append("").append(trophyMilestones[i]).toString());
			trophyLabel.p(2);
			panel.a_13().a(0);
			panel.a_22(trophyLabel);
	    }
    }

    /**
     * Shows the timeout dialog once per question, guarded by ready, and sets answerLocked while it
     * is up.
     */
    public final void showTimeOut() {
	    if (ready) {
	        answerLocked = true;
	        ready = false;
	        bo dialog = new bo();
	        bq timeoutIcon = null;
	        try {
	            timeoutIcon = bq.a(new StringBuffer().append(ValnoviaTrivia.folder).append("/ok.png").toString());
	        } catch (IOException e) {
	            e.printStackTrace();
	        }
	        // The listener receives this screen and the ok icon, which stays null if the image is
	        // missing.
	        dw result = new TimeOutListener(this, "", timeoutIcon);
	        be messageLabel = new be("Time Out");
	        try {
	            messageLabel.a(bq.a(new StringBuffer().append(ValnoviaTrivia.folder).append("/timeout.png").toString()));
	        } catch (IOException e2) {
	            e2.printStackTrace();
	        }
	        messageLabel.q(5);
	        messageLabel.p(3);
	        messageLabel.a_13().c(-1879048193);
	        messageLabel.a_13().b(4);
	        bo.a(null, messageLabel, null, new dw[]{result}, 4, null, 0L, ax.a(400));
	    }
    }

    /**
     * Starts the next question. If the remaining question text is shorter than two characters, the
     * round is marked finished and the state is reset before loadQuestion parses whatever text
     * remains.
     */
    public final void nextQuestion() {
        this.ready = true;
        if (GameState.questionText.trim().length() < 2) {
	        GameState.stage = 1;
	        GameState.finished = true;
	        this.state.reset();
        }
        loadQuestion();
	    NextQuestionThread qThread = new NextQuestionThread(this);
	    qThread.start();
        GameState.turns++;
    }

    // records are stored as "level!points|recordId"
    private static void saveScore(int level, int points) {
        // Looks for the record of this level and rewrites it in place, using the id stored in its
        // own text. Otherwise it appends a record that embeds getNextRecordID. Example: saving
        // level 1 with 10 points into an empty store writes "1!10|1", because record ids start at
        // 1.
        try {
            boolean isExist = false;
            RecordStore store = RecordStore.openRecordStore("TotalScore", true);
            if (store.getNumRecords() > 0) {
                RecordEnumeration it = store.enumerateRecords(null, null, false);
                while (true) {
                    if (!it.hasNextElement()) {
                        break;
                    }
                    String str = new String(it.nextRecord());
                    int recordLevel = Integer.parseInt(str.substring(0, str.indexOf("!")));
                    int recordPoints = Integer.parseInt(str.substring(str.indexOf("!") + 1, str.indexOf("|")));
                    int recordId = Integer.parseInt(str.substring(str.indexOf("|") + 1, str.length()));
                    if (level == recordLevel) {
                        String newValue = new StringBuffer().append(recordLevel).append("!").append(points).append("|").append(recordId).toString();
                        store.setRecord(recordId, newValue.getBytes(), 0, newValue.getBytes().length);
                        isExist = true;
                        break;
                    }
                }
            }
            if (!isExist) {
                String newValue2 = new StringBuffer().append(level).append("!").append(points).append("|").append(store.getNextRecordID()).toString();
                store.addRecord(newValue2.getBytes(), 0, newValue2.getBytes().length);
            }
            // Any parse or store exception is printed and swallowed, so the score is then not
            // saved.
            store.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the points of the first record whose level matches, or 0 when the store is empty,
     * holds no such level, or throws. Opening with create true creates the store on the first
     * read.
     */
    private static int loadScore(int level) {
        try {
            RecordStore store = RecordStore.openRecordStore("TotalScore", true);
            if (store.getNumRecords() > 0) {
                RecordEnumeration it = store.enumerateRecords(null, null, false);
                while (true) {
                    if (it.hasNextElement()) {
                        String str = new String(it.nextRecord());
                        int recordLevel = Integer.parseInt(str.substring(0, str.indexOf("!")));
                        int recordPoints = Integer.parseInt(str.substring(str.indexOf("!") + 1, str.indexOf("|")));
                        int recordId = Integer.parseInt(str.substring(str.indexOf("|") + 1, str.length()));
                        if (level == recordLevel) {
                            store.closeRecordStore();
                            return recordPoints;
                        }
                    } else {
                        break;
                    }
                }
            }
            store.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * chosenOption is the 1-based position of the chosen text, or -1 if no option matches.
     */
    static void checkAnswer(QuizScreen quiz, Vector options, String chosenText) {
	    // A linear search with equals; if two options have the same text, the first one's position
	    // is used.
	    int chosenOption = -1;
	    int nn = 0;
	    while (true) {
		    if (nn >= options.size()) {
			    break;
		    }else if (options.elementAt(nn).toString().equals(chosenText)) {
		        chosenOption = nn + 1;
		        break;
		    }else {
		        nn++;
		    }
	    }
	    // A wrong or unmatched choice shows the correct option's text. answer - 1 indexes the
	    // list, so answer must lie between 1 and the number of options.
	    if (chosenOption != Integer.parseInt(quiz.answer)) {
	        bo dialog = new bo();
	        dialog.a(new bl());
	        be headingLabel = new be("Correct answer is");
	        headingLabel.a_13().b(4);
	        headingLabel.a_13().a(true);
	        headingLabel.a_13().c(Theme.labelColor);
	        dialog.a("North", headingLabel);
	        be answerLabel = new be(new StringBuffer().append("").append(options.elementAt(Integer.parseInt(quiz.answer) - 1)).toString());
	        answerLabel.a_13().b(4);
	        answerLabel.a_13().c(Theme.labelColor);
	        dialog.a("Center", answerLabel);
	        cg goButton = new cg("Continue");
	        goButton.a_13().b(4);
	        goButton.a(new ContinueListener(quiz, dialog));
	        unnamed.i buttonPanel = new unnamed.i();
	        buttonPanel.a(new bz(1, 1));
	        int screenWidth = unnamed.w.a().b_4();
	        // The two side margins are each half of what is left after 180 pixels. A width of 240
	        // gives 30 on each side.
	        buttonPanel.a_13().a(10, 10, (screenWidth - 180) / 2, (screenWidth - 180) / 2);
	        buttonPanel.a_22(goButton);
	        dialog.a("South", buttonPanel);
	        dialog.y();
	    }
	    // Mode -1 marks the final question, which goes to the result screen. Otherwise scoring
	    // happens here and the next question follows directly.
	    if (GameState.mode == -1) {
		    quiz.showAnswer(chosenOption);
	    }else {
	        if (chosenOption == Integer.parseInt(quiz.answer)) {
	            int points = loadScore(GameState.level) + 10;
	            saveScore(GameState.level, points);
		        buildLevelMenu();
	            GameState.correctCount++;
	        } else {
	            GameState.wrongCount++;
	        }
	        if (GameState.questionText.trim().length() < 2) {
		        GameState.stage = 1;
		        GameState.finished = true;
		        quiz.state.reset();
	        }
	        quiz.loadQuestion();
	        try {
	            Thread.sleep(300L);
	        } catch (InterruptedException e2) {
	            e2.printStackTrace();
	        }
	        // Both flags are restored only after the 300 ms pause on the calling thread, just
	        // before the next question is built.
	        answerLocked = false;
	        quiz.ready = true;
	        quiz.showQuestion();
	    }
    }
    /**
     * Zeroes the shared counter so the next showQuestion numbers from 1 and takes a fresh score
     * snapshot. The argument is ignored and 0 is always returned.
     */
    static int resetCount(int i){
	    questionIndex = 0;
	    return 0;
    }
    /**
     * Clears the trophy baseline for the given screen; the int argument is ignored and 0 is always
     * returned.
     */
    static int clearPrevious(QuizScreen iQuizScreen, int i){
	    iQuizScreen.previousTotal = 0;
	    return 0;
    }
}
