/*
 * Builds the main menu as a table with the title on top and two rows of three buttons. Each
 * listener starts a round through GameLogic, switches to a screen MyGame built at start, or asks
 * the ActionResolver for a platform action.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/**
 * The title and the main buttons: play, practice, options, highscores, about and more games.
 */
public class MenuScreen extends StageScreen {

	public MenuScreen(final MyGame game) {
		super(game);

		// The title row spans all three columns, so each row below holds three buttons side by
		// side.
		table.row().colspan(3);
		table.add(new Image(Assets.title));
		table.row();
		table.add(imageButton(new Image(Assets.buttonPlay), new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// No setScreen here: newGame itself leaves the game on the game screen, as the
				// tests check after clicking play.
				game.gameLogic.newGame();
			}
		}));
		table.add(imageButton(new Image(Assets.buttonPractice), new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				game.setScreen(game.practiceMenuScreen);
			}
		}));
		table.add(imageButton(new Image(Assets.buttonOptions), new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				game.setScreen(game.optionsScreen);
			}
		}));
		table.row();
		table.add(imageButton(new Image(Assets.buttonHighscores), new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// The leaderboard is picked by the difficulty's name, the same key ResultScreen
				// submits scores under.
				game.actionResolver.getLeaderboardGPGS(Settings.getDifficultyString());
			}
		}));
		table.add(imageButton(new Image(Assets.buttonAbout), new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				game.setScreen(game.aboutScreen);
			}
		}));
		table.add(imageButton(new Image(Assets.buttonMoreGames), new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				game.actionResolver.openUri("market://search?q=pub:ExampleDev");
			}
		}));
	}
}
