package com.ralbezo.braintraining.fourgamesonescreen.free.trafficgame;

import static org.junit.Assert.*;

import com.ralbezo.braintraining.fourgamesonescreen.free.GlRunner;
import com.ralbezo.braintraining.fourgamesonescreen.free.RecordingResolver;
import com.ralbezo.braintraining.fourgamesonescreen.free.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(GlRunner.class)
public class TrafficGameTest {

	/**
	 * A traffic game on the whole 800x480 reference at this difficulty, past its intro, that
	 * spawns no cars of its own.
	 */
	static TrafficGame started(int difficultyLevel) {
		GlRunner.newGame(new RecordingResolver());
		Settings.difficultyLevel = difficultyLevel;
		TrafficGame game = new TrafficGame(0, 0, 800, 480, true);
		game.newGame();
		game.lastCarTime = Long.MAX_VALUE;
		GlRunner.act(game, 5.1f);
		return game;
	}

	/**
	 * Puts an oncoming car where it meets the player's, and stops the random ones.
	 */
	public static EnemyCar carOnPlayer(TrafficGame game) {
		game.lastCarTime = Long.MAX_VALUE;
		EnemyCar car = new EnemyCar(game);
		car.setPosition(game.playerCar.getX() + game.playerCar.getWidth() / 2, game.playerCar.getY());
		game.enemyCars.add(car);
		game.addActor(car);
		return car;
	}

	@Test
	public void aCollisionCostsOneIntegrityPointAndCrashesBothCars() {
		TrafficGame game = started(1);
		PlayerCar player = game.playerCar;
		EnemyCar car = carOnPlayer(game);
		GlRunner.act(game, 0.5f);
		assertEquals(4, game.integrity, 0);
		assertEquals(TrafficGame.State.Crashed, game.state);
		assertNotEquals(0, player.getRotation(), 0);
		assertNotEquals(0, car.getRotation(), 0);
		assertEquals(0, game.enemyCars.size);
	}

	@Test
	public void withIntegrityLeftTheGameReplaysAndAtNoneItIsOver() {
		TrafficGame game = started(1);
		PlayerCar crashed = game.playerCar;
		carOnPlayer(game);
		GlRunner.act(game, 1.2f);
		assertEquals(TrafficGame.State.Playing, game.state);
		assertNotSame(crashed, game.playerCar);
		assertFalse(game.gameover);

		game = started(3);
		carOnPlayer(game);
		GlRunner.act(game, 1.2f);
		assertTrue(game.gameover);
	}

	@Test
	public void theCarKeepsToTheLanesAndChangesLaneOnlyWhenStill() {
		TrafficGame game = started(1);
		PlayerCar car = game.playerCar;
		car.tryMoveUp();
		car.tryMoveDown();
		assertEquals('t', car.lane);
		GlRunner.act(game, 0.6f);
		assertEquals(game.topLaneY - car.getHeight() / 2, car.getY(), 0.01f);
		car.tryMoveUp();
		assertEquals(0, car.getActions().size);
		for (int i = 0; i < 3; i++) {
			car.tryMoveDown();
			GlRunner.act(game, 0.6f);
		}
		assertEquals('b', car.lane);
		assertEquals(game.botLaneY - car.getHeight() / 2, car.getY(), 0.01f);
	}

	@Test
	public void aFlingSlowerThan100VerticallyDoesNothing() {
		TrafficGame game = started(1);
		game.fling(0, -100, 0);
		assertEquals('m', game.playerCar.lane);
		game.fling(0, -101, 0);
		assertEquals('t', game.playerCar.lane);
	}
}
