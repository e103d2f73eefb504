/*
 * Checks how Settings.load treats the local settings file and what name getDifficultyString gives
 * for each level, running under GlRunner. Settings keeps its state in static fields, so each test
 * sets the fields it will assert before it calls load.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import static org.junit.Assert.*;

import com.badlogic.gdx.Gdx;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(GlRunner.class)
public class SettingsTest {

	@Test
	public void aMissingFileKeepsTheValues() {
		Gdx.files.local(Settings.file).delete();
		Settings.soundEnabled = false;
		Settings.difficultyLevel = 3;
		Settings.load();
		assertFalse(Settings.soundEnabled);
		assertEquals(3, Settings.difficultyLevel);
	}

	@Test
	public void aBadSecondLineKeepsTheFirstLinesValue() {
		// The second line is not a number, so the test expects the first line to be applied while
		// difficultyLevel stays at 2.
		Gdx.files.local(Settings.file).writeString("false\nhard\n", false);
		Settings.soundEnabled = true;
		Settings.difficultyLevel = 2;
		Settings.load();
		assertFalse(Settings.soundEnabled);
		assertEquals(2, Settings.difficultyLevel);
	}

	@Test
	public void theDifficultyHasNoNameOutside0To3() {
		// names is offset by one, so level -1 reads index 0 and level 4 reads index 5, and both
		// expect null.
		String[] names = {null, "Easy", "Normal", "Hard", "Evil", null};
		for (int level = -1; level <= 4; level++) {
			Settings.difficultyLevel = level;
			assertEquals(names[level + 1], Settings.getDifficultyString());
		}
	}
}
