/*
 * Drives the real game as a player does, clicking buttons at their window positions through
 * GlRunner, and checks each flow: the start, a full round to the result screen, where each intro
 * draws, every practice, the options, the result actions and the about links. A RecordingResolver
 * receives the platform calls, and the tests read its calls list as strings.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.TimeUtils;
import com.ralbezo.braintraining.fourgamesonescreen.free.jumpgame.JumpGame;
import com.ralbezo.braintraining.fourgamesonescreen.free.jumpgame.JumpGameTest;
import com.ralbezo.braintraining.fourgamesonescreen.free.mathgame.MathGame;
import com.ralbezo.braintraining.fourgamesonescreen.free.spacegame.SpaceGame;
import com.ralbezo.braintraining.fourgamesonescreen.free.spacegame.SpaceGameTest;
import com.ralbezo.braintraining.fourgamesonescreen.free.trafficgame.TrafficGame;
import com.ralbezo.braintraining.fourgamesonescreen.free.trafficgame.TrafficGameTest;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/**
 * One test for each thing a player does, from where the game starts it.
 */
@RunWith(GlRunner.class)
public class JobsTest {
	/**
	 * JUnit makes a new instance for each test, so recorded calls never carry over from one test
	 * to the next.
	 */
	RecordingResolver platform = new RecordingResolver();

	@Test
	public void startOpensTheMenuWithTheAssetsLoaded() {
		// newGame deletes the settings file first, so each test starts at Normal difficulty with
		// sound on.
		MyGame game = GlRunner.newGame(platform);
		assertSame(game.menuScreen, game.getScreen());
		assertNotNull(Assets.title);
		assertNotNull(Assets.skin.getFont("menu-font"));
		assertNotNull(Assets.exploding_car);
		assertNotNull(Assets.trafficCollide);
	}

	@Test
	public void aRoundEndsOnTheResultScreenWhenTheShieldIsUsedUp() throws InterruptedException {
		MyGame game = GlRunner.newGame(platform);
		// click renders one frame first, so the shown screen's stage is the input processor that
		// receives the touch.
		GlRunner.click(game, Assets.buttonPlay);
		assertSame(game.gameScreen, game.getScreen());
		GlRunner.step(game, 0.1f);
		// The timer reads the wall clock, so after this sleep a started round must read at least
		// 20 ms.
		Thread.sleep(20);
		assertTrue(game.getTimer().getElapsedMilliseconds() >= 20);
		assertTrue(game.gameScreen.spaceGame.intro.hasParent());
		// 5.1 s of frames is long enough for the space intro to be taken off.
		GlRunner.step(game, 5.1f);
		assertFalse(game.gameScreen.spaceGame.intro.hasParent());
		// Five drops on the ship use up the shield, and the round ends on the result screen.
		for (int hit = 0; hit < 5; hit++) {
			SpaceGameTest.dropOnShip(game.gameScreen.spaceGame);
			GlRunner.step(game, 0.1f);
		}
		assertSame(game.resultScreen, game.getScreen());
		long time = game.getTimer().getElapsedMilliseconds();
		// Twenty milliseconds later the time is unchanged, so it was frozen, and that same value
		// is the one submitted under Normal.
		Thread.sleep(20);
		assertEquals(time, game.getTimer().getElapsedMilliseconds());
		assertTrue(platform.calls.contains("submitScoreGPGS Normal " + time));
	}

	/**
	 * Unclipped games draw in the stage's coordinates, so an intro that left out its own place
	 * would draw outside its quarter.
	 */
	@Test
	public void eachIntroDrawsInItsQuarterWithoutTint() {
		GlRunner.newGame(platform);
		// The quarter covers x 400 to 800 and y 240 to 480, where the four games below are placed.
		final Rectangle quarter = new Rectangle(400, 240, 400, 240);
		final List<String> faults = new ArrayList<String>();
		SpriteBatch batch = new SpriteBatch() {
			// Only each draw's start corner is checked, so a sprite may reach past the quarter's
			// far edge.
			void check(float x, float y) {
				if (!quarter.contains(x, y)) faults.add("outside at " + x + "," + y);
			}

			@Override
			public void draw(TextureRegion region, float x, float y, float originX, float originY, float width,
					float height, float scaleX, float scaleY, float rotation) {
				check(x, y);
				// Any batch colour other than opaque white counts as a tint.
				if (getColor().toFloatBits() != Color.WHITE.toFloatBits()) faults.add("tinted " + getColor());
				super.draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
			}

			@Override
			public void draw(Texture texture, float[] glyphs, int offset, int length) {
				// Text arrives as vertices of five floats each (x, y, colour, u, v), so each step
				// of 5 lands on a position pair.
				for (int i = offset; i < offset + length; i += 5) check(glyphs[i], glyphs[i + 1]);
				super.draw(texture, glyphs, offset, length);
			}
		};
		SpaceGame space = new SpaceGame(400, 240, 400, 240, false);
		MathGame math = new MathGame(400, 240, 400, 240, false);
		TrafficGame traffic = new TrafficGame(400, 240, 400, 240, false);
		JumpGame jump = new JumpGame(400, 240, 400, 240, false);
		// Drawn once right after newGame, with no act between them, so nothing has moved before
		// the check.
		space.newGame();
		math.newGame();
		traffic.newGame();
		jump.newGame();
		batch.begin();
		space.draw(batch, 1);
		math.draw(batch, 1);
		traffic.draw(batch, 1);
		jump.draw(batch, 1);
		batch.end();
		assertEquals(new ArrayList<String>(), faults);
		batch.dispose();
	}

	@Test
	public void eachPracticeRunsItsGameAloneAndEndsOnThePracticeMenu() {
		MyGame game = GlRunner.newGame(platform);
		// Level 3 is set before the practices; each game below still ends on the single event made
		// for it.
		Settings.difficultyLevel = 3;
		GlRunner.click(game, Assets.buttonPractice);

		// From the practice menu, each logo opens its own practice screen.
		GlRunner.click(game, Assets.spaceLogo);
		assertSame(game.spacePracticeScreen, game.getScreen());
		GlRunner.step(game, 5.1f);
		assertFalse(game.spacePracticeScreen.spaceGame.intro.hasParent());
		SpaceGameTest.dropOnShip(game.spacePracticeScreen.spaceGame);
		GlRunner.step(game, 0.1f);
		assertSame(game.practiceMenuScreen, game.getScreen());

		GlRunner.click(game, Assets.jumpLogo);
		assertSame(game.jumpPracticeScreen, game.getScreen());
		GlRunner.step(game, 5.1f);
		assertFalse(game.jumpPracticeScreen.jumpGame.intro.hasParent());
		JumpGameTest.fireOnCharacter(game.jumpPracticeScreen.jumpGame);
		// Jump needs 2 s and traffic 1.2 s after the event, longer than the 0.1 s of the others,
		// before the practice menu is back.
		GlRunner.step(game, 2f);
		assertSame(game.practiceMenuScreen, game.getScreen());

		GlRunner.click(game, Assets.mathLogo);
		assertSame(game.mathPracticeScreen, game.getScreen());
		GlRunner.step(game, 5.1f);
		assertFalse(game.mathPracticeScreen.mathGame.intro.hasParent());
		// The out-of-time handling is called directly rather than waiting for the math game's
		// clock.
		game.mathPracticeScreen.mathGame.handleOutOfTime();
		GlRunner.step(game, 0.1f);
		assertSame(game.practiceMenuScreen, game.getScreen());

		GlRunner.click(game, Assets.trafficLogo);
		assertSame(game.trafficPracticeScreen, game.getScreen());
		GlRunner.step(game, 5.1f);
		assertFalse(game.trafficPracticeScreen.trafficGame.intro.hasParent());
		TrafficGameTest.carOnPlayer(game.trafficPracticeScreen.trafficGame);
		GlRunner.step(game, 1.2f);
		assertSame(game.practiceMenuScreen, game.getScreen());
	}

	@Test
	public void optionsSetAndKeepTheDifficultyAndTheSound() {
		MyGame game = GlRunner.newGame(platform);
		GlRunner.click(game, Assets.buttonOptions);
		// Hard stores level 2; zeroing the field and then reloading shows the value was saved, not
		// just set.
		GlRunner.click(game, Assets.buttonHard);
		assertEquals(2, Settings.difficultyLevel);
		Settings.difficultyLevel = 0;
		Settings.load();
		assertEquals(2, Settings.difficultyLevel);
		// The sound button is found by its current image, sound on, which is the default that
		// newGame sets.
		GlRunner.click(game, Assets.buttonSoundOn);
		assertFalse(Settings.soundEnabled);
		Settings.soundEnabled = true;
		Settings.load();
		assertFalse(Settings.soundEnabled);
		GlRunner.click(game, Assets.buttonMenu);
		assertSame(game.menuScreen, game.getScreen());
	}

	@Test
	public void theResultIsSharedAndItsHighscoresShown() {
		MyGame game = GlRunner.newGame(platform);
		// start followed by moving startTime back gives 34567 ms, which stop freezes; getElapsed
		// shows it as 34.5, since 34567 / 1000 = 34 and 34567 / 100 % 10 = 5.
		game.getTimer().start();
		game.getTimer().startTime = TimeUtils.millis() - 34567;
		game.getTimer().stop();
		// Only showing the result screen, with no click, must submit the score and show the
		// interstitial.
		game.setScreen(game.resultScreen);
		assertTrue(platform.calls.contains("submitScoreGPGS Normal " + game.getTimer().getElapsedMilliseconds()));
		assertTrue(platform.calls.contains("showAdmobInterstitalAd"));
		GlRunner.click(game, Assets.buttonFbShare);
		// Each click adds one call, so the last entry is the one this click made.
		String post = platform.calls.get(platform.calls.size() - 1);
		assertTrue(post, post.startsWith("fbPost ") && post.contains("34.5") && post.contains("Normal"));
		GlRunner.click(game, Assets.buttonHighscores);
		assertEquals("getLeaderboardGPGS Normal", platform.calls.get(platform.calls.size() - 1));
		GlRunner.click(game, Assets.buttonPlay);
		assertSame(game.gameScreen, game.getScreen());
	}

	@Test
	public void aboutHandsItsThreeLinksOn() {
		MyGame game = GlRunner.newGame(platform);
		GlRunner.click(game, Assets.buttonAbout);
		assertSame(game.aboutScreen, game.getScreen());
		GlRunner.click(game, Assets.facebookIcon);
		GlRunner.click(game, Assets.playIcon);
		GlRunner.click(game, Assets.blogIcon);
		// Exactly three calls: each of the about screen's icons opens one URI, and nothing else
		// reached the platform.
		assertEquals(3, platform.calls.size());
		assertTrue(platform.calls.contains("openUri http://www.facebook.com/ExampleDev"));
		assertTrue(platform.calls.contains("openUri market://search?q=pub:ExampleDev"));
		assertTrue(platform.calls.contains("openUri http://exampledev.blog.example"));
		GlRunner.click(game, Assets.buttonMenu);
		assertSame(game.menuScreen, game.getScreen());
	}
}
