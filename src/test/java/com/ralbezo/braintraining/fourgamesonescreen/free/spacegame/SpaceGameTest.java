/*
 * Checks SpaceGame's shield, how it removes asteroids and how it keeps the ship within bounds.
 * started stops random asteroids by setting lastAsteroidTime to Long.MAX_VALUE. dropOnShip puts
 * one asteroid over the ship, and the tests then act small time steps and read shield, asteroids
 * and the ship's x.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.spacegame;

import static org.junit.Assert.*;

import com.ralbezo.braintraining.fourgamesonescreen.free.GlRunner;
import com.ralbezo.braintraining.fourgamesonescreen.free.RecordingResolver;
import com.ralbezo.braintraining.fourgamesonescreen.free.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(GlRunner.class)
public class SpaceGameTest {

	/**
	 * A space game on the whole 800x480 reference at this difficulty, past its intro, that spawns
	 * no asteroids of its own.
	 */
	static SpaceGame started(int difficultyLevel) {
		GlRunner.newGame(new RecordingResolver());
		Settings.difficultyLevel = difficultyLevel;
		SpaceGame game = new SpaceGame(0, 0, 800, 480, true);
		game.newGame();
		game.lastAsteroidTime = Long.MAX_VALUE;
		GlRunner.act(game, 5.1f);
		return game;
	}

	/**
	 * Puts a falling asteroid where it meets the ship, and stops the random ones.
	 */
	public static Asteroid dropOnShip(SpaceGame game) {
		game.lastAsteroidTime = Long.MAX_VALUE;
		Asteroid asteroid = new Asteroid(game);
		// y is the ship's y plus half its height. For example, a ship 64 tall at y=20 gives y=52,
		// which lies inside the ship.
		asteroid.setPosition(game.ship.getX(), game.ship.getY() + game.ship.getHeight() / 2);
		game.addActor(asteroid);
		game.asteroids.add(asteroid);
		return asteroid;
	}

	@Test
	public void aHitCostsExactlyOneShieldPoint() {
		SpaceGame game = started(1);
		Asteroid asteroid = dropOnShip(game);
		GlRunner.act(game, 0.5f);
		// The delta is 0, so a single hit must take exactly 1, from 5 to 4, over the whole 0.5 s.
		assertEquals(4, game.shield, 0);
		assertFalse(asteroid.hasParent());
		assertFalse(game.asteroids.contains(asteroid, true));
	}

	@Test
	public void anAsteroidBelowTheBottomIsDroppedWithNoCost() {
		SpaceGame game = started(1);
		Asteroid asteroid = dropOnShip(game);
		// The asteroid is moved one unit past its own height below zero, so it lies entirely under
		// the bottom edge.
		asteroid.setPosition(game.ship.getX(), -asteroid.getHeight() - 1);
		// One 1/30 s step is enough for the game to drop it while shield stays at 5.
		GlRunner.act(game, 1 / 30f);
		assertEquals(5, game.shield, 0);
		assertFalse(asteroid.hasParent());
		assertEquals(0, game.asteroids.size);
	}

	@Test
	public void theShipIsHeldInsideTheGamesWidth() {
		SpaceGame game = started(1);
		game.ship.setPositionX(-50);
		GlRunner.act(game, 1 / 30f);
		assertEquals(0, game.ship.getX(), 0);
		// The right clamp is the game width minus the ship width. With a width of 800, that is 800
		// minus the ship's width.
		game.ship.setPositionX(game.getWidth());
		GlRunner.act(game, 1 / 30f);
		assertEquals(game.getWidth() - game.ship.getWidth(), game.ship.getX(), 0);
	}

	@Test
	public void theDifficultyGivesTheShield() {
		// The expected shield for each difficulty: level 0 gives 10, 1 gives 5, 2 gives 3 and 3
		// gives 1.
		int[] shields = {10, 5, 3, 1};
		for (int level = 0; level < 4; level++) {
			assertEquals(shields[level], started(level).shield, 0);
		}
	}
}
