/*
 * Lays out the four game logos in two rows of two, each sized 300x100, with a menu button spanning
 * both columns below. Each logo calls the matching GameLogic practice start, which, as the tests
 * show, opens that game's practice screen; this class never switches to those screens itself.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/**
 * One button per game, showing its logo, that starts it alone; and the way back to the menu.
 */
public class PracticeMenuScreen extends StageScreen {

	public PracticeMenuScreen(final MyGame game) {
		super(game);

		table.row();
		table.add(imageButton(new Image(Assets.spaceLogo), new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				game.gameLogic.newSpacePractice();
			}
		})).size(300, 100);
		table.add(imageButton(new Image(Assets.jumpLogo), new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				game.gameLogic.newJumpPractice();
			}
		})).size(300, 100);
		table.row();
		table.add(imageButton(new Image(Assets.mathLogo), new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				game.gameLogic.newMathPractice();
			}
		})).size(300, 100);
		table.add(imageButton(new Image(Assets.trafficLogo), new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				game.gameLogic.newTrafficPractice();
			}
		})).size(300, 100);
		// colspan(2) centres the menu button under both logo columns.
		table.row().colspan(2);
		table.add(imageButton(new Image(Assets.buttonMenu), new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				game.setScreen(game.menuScreen);
			}
		}));
	}
}
