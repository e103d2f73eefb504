/*
 * Checks TrafficGame's collisions, crash replay, lane changes and fling threshold. started stops
 * random cars by setting lastCarTime to Long.MAX_VALUE. carOnPlayer puts an EnemyCar at the
 * player's y, so the next steps bring a collision. The tests expect a crash to set State.Crashed
 * and, within 1.2 s, to return to Playing with a new PlayerCar while integrity remains, and to set
 * gameover once integrity runs out.
 */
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
		// Shifted right by half the player's width, so the two cars overlap by half a car.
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
		// The child count before the crash, so the actors it adds can be counted against it.
		int actors = game.getChildren().size;
		GlRunner.act(game, 0.5f);
		assertEquals(4, game.integrity, 0);
		assertEquals(TrafficGame.State.Crashed, game.state);
		// The crash must turn both cars, which shows as a nonzero rotation.
		assertNotEquals(0, player.getRotation(), 0);
		assertNotEquals(0, car.getRotation(), 0);
		assertEquals(0, game.enemyCars.size);
		// The red pulse, then one fade to black.
		GlRunner.act(game, 0.3f);
		assertEquals(actors + 2, game.getChildren().size);
	}

	@Test
	public void aCarOnTheRoadAtACrashIsGoneAfterTheReplay() {
		TrafficGame game = started(1);
		EnemyCar above = new EnemyCar(game);
		// clearActions removes whatever the constructor queued, so the car stays in the top lane
		// at the player's x.
		above.clearActions();
		above.setPosition(game.playerCar.getX(), game.topLaneY - above.getHeight() / 2);
		game.enemyCars.add(above);
		game.addActor(above);
		// The second car causes the crash. The first one only tests whether the replay clears cars
		// already on the road.
		carOnPlayer(game);
		GlRunner.act(game, 1.2f);
		assertEquals(TrafficGame.State.Playing, game.state);
		// After the replay the player moves into the top lane. Integrity stays at 4 and the state
		// stays Playing, so the car placed there before the crash is gone.
		game.playerCar.tryMoveUp();
		GlRunner.act(game, 0.6f);
		assertEquals(4, game.integrity, 0);
		assertEquals(TrafficGame.State.Playing, game.state);
	}

	@Test
	public void withIntegrityLeftTheGameReplaysAndAtNoneItIsOver() {
		TrafficGame game = started(2);
		// At level 2 integrity is expected to start at 3. Each crash takes one point and swaps in
		// a new PlayerCar until the third crash sets gameover.
		for (int integrity = 2; integrity >= 1; integrity--) {
			PlayerCar crashed = game.playerCar;
			carOnPlayer(game);
			GlRunner.act(game, 1.2f);
			assertEquals(integrity, game.integrity, 0);
			assertEquals(TrafficGame.State.Playing, game.state);
			assertNotSame(crashed, game.playerCar);
			assertFalse(game.gameover);
		}
		carOnPlayer(game);
		GlRunner.act(game, 1.2f);
		assertTrue(game.gameover);
	}

	@Test
	public void anOncomingCarDrivesAlongALaneAndIsDroppedPastTheLeftEdge() {
		TrafficGame game = started(1);
		EnemyCar car = new EnemyCar(game);
		// The car's centre y must equal one of the three lane y values, and it starts at x equal
		// to the game width.
		float laneY = car.getY() + car.getHeight() / 2;
		assertTrue(laneY == game.topLaneY || laneY == game.midLaneY || laneY == game.botLaneY);
		assertEquals(game.getWidth(), car.getX(), 0);
		// The player keeps out of the car's lane.
		if (laneY == game.midLaneY) game.playerCar.tryMoveUp();
		GlRunner.act(game, 0.6f);
		game.enemyCars.add(car);
		game.addActor(car);
		// 1.5 s takes the car past the middle. Another 1.6 s takes it past the left edge, where it
		// leaves both the group and enemyCars without a collision.
		GlRunner.act(game, 1.5f);
		assertTrue(car.getX() < game.getWidth() / 2);
		assertEquals(laneY, car.getY() + car.getHeight() / 2, 0.01f);
		GlRunner.act(game, 1.6f);
		assertFalse(car.hasParent());
		assertEquals(0, game.enemyCars.size);
		assertEquals(5, game.integrity, 0);
	}

	@Test
	public void theCarKeepsToTheLanesAndChangesLaneOnlyWhenStill() {
		TrafficGame game = started(1);
		PlayerCar car = game.playerCar;
		car.tryMoveUp();
		// Issued while the move up is still running, so it is refused and the lane stays 't'.
		car.tryMoveDown();
		assertEquals('t', car.lane);
		GlRunner.act(game, 0.6f);
		assertEquals(game.topLaneY - car.getHeight() / 2, car.getY(), 0.01f);
		car.tryMoveUp();
		// In the top lane a further move up queues no action.
		assertEquals(0, car.getActions().size);
		// From the top lane, the first move down reaches the middle, the second reaches the bottom
		// and the third is refused.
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
		// The second argument is the vertical velocity and a negative value means up. -100 changes
		// nothing and -101 moves one lane up, so the speed must be strictly greater than 100.
		game.fling(0, -100, 0);
		assertEquals('m', game.playerCar.lane);
		game.fling(0, -101, 0);
		assertEquals('t', game.playerCar.lane);
	}
}
