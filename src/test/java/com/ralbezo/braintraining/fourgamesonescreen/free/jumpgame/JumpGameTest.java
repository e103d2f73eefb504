/*
 * Drives JumpGame with fixed time steps through GlRunner.act and checks lives, character state and
 * jumping. Both helpers set lastMaybeSpawnTime to Long.MAX_VALUE so that only fires a test places
 * itself can reach the character. Call started before fireOnCharacter, because fireOnCharacter
 * reads game.character.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.jumpgame;

import static org.junit.Assert.*;

import com.badlogic.gdx.input.GestureDetector;
import com.ralbezo.braintraining.fourgamesonescreen.free.GlRunner;
import com.ralbezo.braintraining.fourgamesonescreen.free.RecordingResolver;
import com.ralbezo.braintraining.fourgamesonescreen.free.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(GlRunner.class)
public class JumpGameTest {

	/**
	 * A jump game on the whole 800x480 reference at this difficulty, past its intro, that spawns
	 * no fires of its own.
	 */
	static JumpGame started(int difficultyLevel) {
		GlRunner.newGame(new RecordingResolver());
		Settings.difficultyLevel = difficultyLevel;
		JumpGame game = new JumpGame(0, 0, 800, 480, true);
		game.newGame();
		// It is set after newGame, so newGame cannot overwrite it before the 5.1 s act.
		game.lastMaybeSpawnTime = Long.MAX_VALUE;
		GlRunner.act(game, 5.1f);
		return game;
	}

	/**
	 * Puts a fire where it meets the character, and stops the random ones.
	 */
	public static Fire fireOnCharacter(JumpGame game) {
		game.lastMaybeSpawnTime = Long.MAX_VALUE;
		Fire fire = new Fire(game);
		fire.setPosition(game.character.getX(), game.character.getY());
		// The fire goes into the obstacles list as well as onto the group, and the tests later
		// expect obstacles to be empty after a life is lost.
		game.obstacles.add(fire);
		game.addActor(fire);
		return fire;
	}

	@Test
	public void aFireCostsOneLifeAndBurnsTheCharacterOnce() {
		JumpGame game = started(1);
		fireOnCharacter(game);
		GlRunner.act(game, 1f);
		// The test expects level 1 to start with 5 lives, so one burn leaves 4.
		assertEquals(4, game.lives);
		assertEquals(Character.State.Burning, game.character.state);
	}

	@Test
	public void withLivesLeftTheGameGoesOnAndAtNoneItIsOver() {
		JumpGame game = started(2);
		// At level 2 the game is expected to start with 3 lives. Two burns leave 2 and then 1, and
		// each burn replaces the character, empties obstacles and keeps the state Playing. The
		// third burn ends the game.
		for (int life = 2; life >= 1; life--) {
			Character burnt = game.character;
			fireOnCharacter(game);
			GlRunner.act(game, 2f);
			assertEquals(life, game.lives);
			assertNotSame(burnt, game.character);
			assertEquals(JumpGame.State.Playing, game.state);
			assertEquals(0, game.obstacles.size);
			assertFalse(game.gameover);
		}
		fireOnCharacter(game);
		GlRunner.act(game, 2f);
		assertTrue(game.gameover);
	}

	@Test
	public void aClickJumpsAndAJumpIsRefusedWhileAnotherActionRuns() {
		JumpGame game = started(1);
		float groundY = game.character.getY();
		GestureDetector clicks = new GestureDetector(game);
		clicks.touchDown(400, 240, 0, 0);
		clicks.touchUp(400, 240, 0, 0);
		GlRunner.act(game, 0.5f);
		assertTrue(game.character.getY() > groundY);
		// The click's jump is still running, so tryJump must queue nothing and the action count
		// stays at 1.
		game.character.tryJump();
		assertEquals(1, game.character.getActions().size);
		GlRunner.act(game, 1f);
		// After 1.5 s in total the character has landed exactly at its starting height, with a
		// delta of 0.
		assertEquals(groundY, game.character.getY(), 0);
		assertEquals(Character.State.Run, game.character.state);
	}
}
