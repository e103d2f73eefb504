/*
 * Shows the round's time and difficulty and offers play again, the leaderboard, a post of the
 * result and the menu. By the time this screen is shown the timer no longer moves, so the label,
 * the submitted score and a later post all read the same time. Each show submits the score again,
 * keyed by the difficulty name, and shows an interstitial.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/**
 * Shown when a round ends: the time that was lasted and the difficulty. The score goes to the
 * leaderboard and the interstitial that the game screen loaded is shown.
 */
public class ResultScreen extends StageScreen {
	Label timeLabel;
	Label difficultyLabel;

	public ResultScreen(final MyGame game) {
		super(game);

		timeLabel = new Label("", Assets.skin, "menu");
		difficultyLabel = new Label("", Assets.skin, "menu");

		table.row().colspan(4);
		table.add(timeLabel);
		table.row().colspan(4);
		table.add(difficultyLabel);
		table.row();
		table.add(imageButton(new Image(Assets.buttonPlay), new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				game.gameLogic.newGame();
			}
		}));
		table.add(imageButton(new Image(Assets.buttonHighscores), new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				game.actionResolver.getLeaderboardGPGS(Settings.getDifficultyString());
			}
		}));
		table.add(imageButton(new Image(Assets.buttonFbShare), new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				game.actionResolver.fbPost("I lasted " + game.getTimer().getElapsed() + " seconds on "
						+ Settings.getDifficultyString() + " difficulty. Can you beat it?");
			}
		}));
		table.add(imageButton(new Image(Assets.buttonMenu), new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				game.setScreen(game.menuScreen);
			}
		}));
	}

	@Override
	public void show() {
		// Filled on every show, since the time changes from round to round while the label is
		// built only once.
		timeLabel.setText("Time: " + game.getTimer().getElapsed() + " s");
		difficultyLabel.setText("Difficulty: " + Settings.getDifficultyString());
		// The score is the elapsed milliseconds, not the rounded seconds on the label, submitted
		// under, for example, "Normal" at level 1.
		game.actionResolver.submitScoreGPGS(Settings.getDifficultyString(), game.getTimer().getElapsedMilliseconds());
		game.actionResolver.showAdmobInterstitalAd();
		super.show();
	}
}
