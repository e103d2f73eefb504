package com.ralbezo.braintraining.fourgamesonescreen.free;

import static org.junit.Assert.*;

import com.badlogic.gdx.utils.TimeUtils;
import com.ralbezo.braintraining.fourgamesonescreen.free.jumpgame.JumpGameTest;
import com.ralbezo.braintraining.fourgamesonescreen.free.spacegame.SpaceGameTest;
import com.ralbezo.braintraining.fourgamesonescreen.free.trafficgame.TrafficGameTest;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * One test for each thing a player does, from where the game starts it.
 */
@RunWith(GlRunner.class)
public class JobsTest {
	RecordingResolver platform = new RecordingResolver();

	@Test
	public void startOpensTheMenuWithTheAssetsLoaded() {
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
		GlRunner.click(game, Assets.buttonPlay);
		assertSame(game.gameScreen, game.getScreen());
		GlRunner.step(game, 0.1f);
		Thread.sleep(20);
		assertTrue(game.getTimer().getElapsedMilliseconds() >= 20);
		assertTrue(game.gameScreen.spaceGame.intro.hasParent());
		GlRunner.step(game, 5.1f);
		assertFalse(game.gameScreen.spaceGame.intro.hasParent());
		for (int hit = 0; hit < 5; hit++) {
			SpaceGameTest.dropOnShip(game.gameScreen.spaceGame);
			GlRunner.step(game, 0.1f);
		}
		assertSame(game.resultScreen, game.getScreen());
		long time = game.getTimer().getElapsedMilliseconds();
		Thread.sleep(20);
		assertEquals(time, game.getTimer().getElapsedMilliseconds());
		assertTrue(platform.calls.contains("submitScoreGPGS Normal " + time));
	}

	@Test
	public void eachPracticeRunsItsGameAloneAndEndsOnThePracticeMenu() {
		MyGame game = GlRunner.newGame(platform);
		Settings.difficultyLevel = 3;
		GlRunner.click(game, Assets.buttonPractice);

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
		GlRunner.step(game, 2f);
		assertSame(game.practiceMenuScreen, game.getScreen());

		GlRunner.click(game, Assets.mathLogo);
		assertSame(game.mathPracticeScreen, game.getScreen());
		GlRunner.step(game, 5.1f);
		assertFalse(game.mathPracticeScreen.mathGame.intro.hasParent());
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
		GlRunner.click(game, Assets.buttonHard);
		assertEquals(2, Settings.difficultyLevel);
		Settings.difficultyLevel = 0;
		Settings.load();
		assertEquals(2, Settings.difficultyLevel);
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
		game.getTimer().start();
		game.getTimer().startTime = TimeUtils.millis() - 34567;
		game.getTimer().stop();
		game.setScreen(game.resultScreen);
		assertTrue(platform.calls.contains("submitScoreGPGS Normal " + game.getTimer().getElapsedMilliseconds()));
		assertTrue(platform.calls.contains("showAdmobInterstitalAd"));
		GlRunner.click(game, Assets.buttonFbShare);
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
		assertEquals(3, platform.calls.size());
		assertTrue(platform.calls.contains("openUri http://www.facebook.com/ExampleDev"));
		assertTrue(platform.calls.contains("openUri market://search?q=pub:ExampleDev"));
		assertTrue(platform.calls.contains("openUri http://exampledev.blog.example"));
		GlRunner.click(game, Assets.buttonMenu);
		assertSame(game.menuScreen, game.getScreen());
	}
}
