/*
 * Builds, in create, the assets, settings, shared timer, round logic, shared slides background and
 * one instance of every screen, then shows the menu. Screens and GameLogic reach each other
 * through the package-visible fields here and switch by passing one of them to setScreen. Screens
 * are built once and reused, so what they hold carries over between visits.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.badlogic.gdx.Game;

/**
 * The game itself: owns the platform services, the round logic, the shared background and every
 * screen, and opens on the menu.
 */
public class MyGame extends Game {
	ActionResolver actionResolver;
	GameLogic gameLogic;
	SlidesBackground slidesBackground;
	private Timer timer;

	MenuScreen menuScreen;
	GameScreen gameScreen;
	ResultScreen resultScreen;
	PracticeMenuScreen practiceMenuScreen;
	OptionsScreen optionsScreen;
	AboutScreen aboutScreen;
	SpacePracticeScreen spacePracticeScreen;
	JumpPracticeScreen jumpPracticeScreen;
	MathPracticeScreen mathPracticeScreen;
	TrafficPracticeScreen trafficPracticeScreen;

	public MyGame(ActionResolver actionResolver) {
		this.actionResolver = actionResolver;
	}

	@Override
	public void create() {
		// Loads first because every screen constructor below reads images and the skin from
		// Assets.
		Assets.load(this);
		Settings.load();

		timer = new Timer();
		gameLogic = new GameLogic(this);
		// Built before setScreen, since each StageScreen's show attaches this background to its
		// table.
		slidesBackground = new SlidesBackground(this);

		menuScreen = new MenuScreen(this);
		gameScreen = new GameScreen(this);
		resultScreen = new ResultScreen(this);
		practiceMenuScreen = new PracticeMenuScreen(this);
		optionsScreen = new OptionsScreen(this);
		aboutScreen = new AboutScreen(this);
		spacePracticeScreen = new SpacePracticeScreen(this);
		jumpPracticeScreen = new JumpPracticeScreen(this);
		mathPracticeScreen = new MathPracticeScreen(this);
		trafficPracticeScreen = new TrafficPracticeScreen(this);

		setScreen(menuScreen);
	}

	@Override
	public void dispose() {
		super.dispose();
		Assets.dispose();
	}

	/**
	 * The one timer for the whole game; ResultScreen reads the round's time from it.
	 */
	public Timer getTimer() {
		return timer;
	}
}
