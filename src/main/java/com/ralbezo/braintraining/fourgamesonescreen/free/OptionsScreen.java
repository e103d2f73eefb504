/*
 * Lays out a four-column table: a difficulty label, four buttons for levels 0 to 3, a sound toggle
 * and a way back to the menu. Each button writes the static Settings field, saves it at once and
 * calls showSettings, which rewrites the label and swaps the sound image from the same fields.
 * show calls showSettings too, so the screen matches Settings even after they were changed
 * elsewhere.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Difficulty and sound. Every change is saved at once and shown.
 */
public class OptionsScreen extends StageScreen {
	Label difficultyLabel;
	Image soundImage;

	public OptionsScreen(final MyGame game) {
		super(game);

		// Empty until showSettings fills it, which show does before the screen is seen.
		difficultyLabel = new Label("", Assets.skin, "menu");
		// Starts with the sound-on image; showSettings replaces its drawable to match
		// Settings.soundEnabled.
		soundImage = new Image(Assets.buttonSoundOn);

		table.row().colspan(4);
		table.add(difficultyLabel);
		table.row();
		table.add(difficultyButton(Assets.buttonEasy, 0));
		table.add(difficultyButton(Assets.buttonNormal, 1));
		table.add(difficultyButton(Assets.buttonHard, 2));
		table.add(difficultyButton(Assets.buttonEvil, 3));
		table.row().colspan(4);
		table.add(imageButton(soundImage, new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				Settings.soundEnabled = !Settings.soundEnabled;
				Settings.save();
				showSettings();
			}
		}));
		table.row().colspan(4);
		table.add(imageButton(new Image(Assets.buttonMenu), new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				game.setScreen(game.menuScreen);
			}
		}));
	}

	/**
	 * The level is captured by the listener, so, for example, the Hard button always stores 2,
	 * which the options test reads back after Settings.load.
	 */
	private Actor difficultyButton(TextureRegion region, final int level) {
		return imageButton(new Image(region), new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				Settings.difficultyLevel = level;
				Settings.save();
				showSettings();
			}
		});
	}

	private void showSettings() {
		// For level 1 this reads "Difficulty: Normal", the name the tests expect for the default
		// level.
		difficultyLabel.setText("Difficulty: " + Settings.getDifficultyString());
		// A new drawable is set on each call, so the button shows the current setting rather than
		// the one at construction.
		soundImage.setDrawable(new TextureRegionDrawable(Settings.soundEnabled ? Assets.buttonSoundOn : Assets.buttonSoundOff));
	}

	@Override
	public void show() {
		showSettings();
		super.show();
	}
}
