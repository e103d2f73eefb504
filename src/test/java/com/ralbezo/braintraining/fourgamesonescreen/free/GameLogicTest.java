/*
 * Checks GameLogic's round schedule on the real game: the four games start ten seconds apart, a
 * game over in any one of them ends the round on the result screen, and a practice round leaves
 * the timer alone. Time is faked by moving the timer's startTime back and then rendering one frame
 * at 30 frames a second.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(GlRunner.class)
public class GameLogicTest {

	/**
	 * Moves the round's clock to this time and plays one frame.
	 */
	private static void frameAt(MyGame game, long milliseconds) {
		// With the timer running, elapsed then reads about the given milliseconds on the next
		// frame.
		game.getTimer().startTime = TimeUtils.millis() - milliseconds;
		GlRunner.step(game, 1 / 30f);
	}

	/**
	 * Whether the game was started: its intro is shown and its start is pending, once.
	 */
	private static boolean started(Table miniGame) {
		// One child is the intro and one action is the pending start; before its start the jump
		// game has no child at all.
		return miniGame.getChildren().size == 1 && miniGame.getActions().size == 1;
	}

	@Test
	public void theGamesStartAt0And10And20And30SecondsEachOnce() {
		MyGame game = GlRunner.newGame(new RecordingResolver());
		game.gameLogic.newGame();
		GameScreen screen = game.gameScreen;
		frameAt(game, 0);
		assertTrue(started(screen.spaceGame));
		assertFalse(started(screen.jumpGame));
		// 9900 ms is just before the 10 s mark, so the jump game must not have started yet.
		frameAt(game, 9900);
		assertFalse(started(screen.jumpGame));
		// The check comes after one more frame at 10100 ms, past the mark.
		frameAt(game, 10000);
		frameAt(game, 10100);
		assertTrue(started(screen.jumpGame));
		frameAt(game, 19900);
		assertFalse(started(screen.mathGame));
		frameAt(game, 20000);
		frameAt(game, 20100);
		assertTrue(started(screen.mathGame));
		frameAt(game, 29900);
		assertFalse(started(screen.trafficGame));
		frameAt(game, 30000);
		frameAt(game, 30100);
		assertTrue(started(screen.trafficGame));
	}

	@Test
	public void anyOneGamesGameoverEndsTheRoundAndTheNextStartsAfresh() {
		MyGame game = GlRunner.newGame(new RecordingResolver());
		for (int which = 0; which < 4; which++) {
			game.gameLogic.newGame();
			frameAt(game, 0);
			// Each newGame must clear the last round, so at 0 ms the jump game is empty again.
			assertEquals(0, game.gameScreen.jumpGame.getChildren().size);
			frameAt(game, 10000);
			assertTrue(started(game.gameScreen.jumpGame));
			if (which == 0) game.gameScreen.spaceGame.gameover = true;
			if (which == 1) game.gameScreen.jumpGame.gameover = true;
			if (which == 2) game.gameScreen.mathGame.gameover = true;
			if (which == 3) game.gameScreen.trafficGame.gameover = true;
			GlRunner.step(game, 1 / 30f);
			assertSame("game " + which, game.resultScreen, game.getScreen());
		}
	}

	@Test
	public void aPracticeRoundNeverTouchesTheTimer() throws InterruptedException {
		MyGame game = GlRunner.newGame(new RecordingResolver());
		game.gameLogic.newMathPractice();
		// 5.1 s of practice frames; the timer must still read 0 afterwards.
		GlRunner.step(game, 5.1f);
		// The sleep makes a running timer read more than zero, so 0 shows it was never started.
		Thread.sleep(20);
		assertEquals(0, game.getTimer().getElapsedMilliseconds());
		game.mathPracticeScreen.mathGame.gameover = true;
		GlRunner.step(game, 1 / 30f);
		assertSame(game.practiceMenuScreen, game.getScreen());
		assertEquals(0, game.getTimer().getElapsedMilliseconds());
	}
}
