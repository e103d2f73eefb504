/*
 * Runs the traffic-dodging game as a scene2d group that also listens for gestures. newGame shows
 * the intro, and five seconds later a flag tells the next act to start a fresh round. act then
 * drives the state machine: Playing goes to Crashed, which fades out and either replays or reaches
 * Gameover and sets the public gameover flag. Enemy cars live both as children and in enemyCars,
 * which the collision check walks. initActors removes every child and rebuilds the road, player
 * car and integrity bar.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.trafficgame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;
import com.ralbezo.braintraining.fourgamesonescreen.free.Settings;

import java.util.Iterator;

public class TrafficGame extends Table implements GestureDetector.GestureListener {

	float gameWidth, gameHeight;
	float pxRatioX, pxRatioY;

	public TrafficIntro intro;

	InfiniteScrollBackgroundRoad backgroundRoad;
	Array<EnemyCar> enemyCars;
	PlayerCar playerCar;
	Integritybar integritybar;
	float startIntegrity, integrity;
	long lastCarTime = 0;

	/**
	 * Lane centre lines at 390, 240 and 90 of the 480 reference height.
	 */
	float topLaneY, midLaneY, botLaneY;

	enum State {
		Waiting, Playing, Crashed, Paused, Gameover
	}

	public State state;

	/**
	 * Set by the intro's delayed action and consumed by the next act.
	 */
	boolean startNewGame;

	/**
	 * Public signal that a game has ended; newGame clears it again.
	 */
	public boolean gameover;

	public TrafficGame(float x, float y, float width, float height, boolean clip) {

		setBounds(x, y, width, height);
		setClip(clip);

		pxRatioX = width / 800f;
		pxRatioY = height / 480f;

		topLaneY = 390f * pxRatioY;
		midLaneY = 240f * pxRatioY;
		botLaneY = 90f * pxRatioY;

		state = State.Waiting;
		startNewGame = false;

	}

	private void spawnCar() {
		EnemyCar enemyCar = new EnemyCar(this);
		enemyCars.add(enemyCar);
		addActor(enemyCar);
		// Puts enemy cars above the road and the player car. Resetting lastCarTime times the next
		// spawn three seconds later.
		enemyCar.setZIndex(2);
		lastCarTime = TimeUtils.nanoTime();
	}

	private void colorPulse(float r, float g, float b) {
		Image pulse = new Image(Assets.wht);
		pulse.setSize(getWidth(), getHeight());
		pulse.setColor(r, g, b, 0f);
		// Flashes the whole game to half alpha in 0.1 s and back in 0.1 s. Touch is disabled so
		// the overlay doesn't catch input.
		pulse.addAction(Actions.sequence(Actions.alpha(0.5f, 0.1f), Actions.alpha(0f, 0.1f)));
		pulse.setTouchable(Touchable.disabled);
		addActor(pulse);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// Starts children from an untinted batch, so a colour set elsewhere does not tint the cars
		// and road.
		batch.setColor(Color.WHITE);
		super.draw(batch, parentAlpha);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (startNewGame) {
			initActors();
			startNewGame = !startNewGame;
			enemyCars = new Array<EnemyCar>();
			// Hits allowed by difficulty: 10, 5, 3 or 1 for levels 0 to 3.
			if (Settings.difficultyLevel == 0)
				startIntegrity = 10;
			if (Settings.difficultyLevel == 1)
				startIntegrity = 5;
			if (Settings.difficultyLevel == 2)
				startIntegrity = 3;
			if (Settings.difficultyLevel == 3)
				startIntegrity = 1;
			integrity = startIntegrity;
			state = State.Playing;
		}

		if (state == State.Playing) {
			// 3000000000 ns is three seconds between enemy spawns.
			if ((TimeUtils.nanoTime() - lastCarTime) > 3000000000f)
				spawnCar();

			if (Gdx.input.isKeyPressed(Input.Keys.UP))
				playerCar.tryMoveUp();
			if (Gdx.input.isKeyPressed(Input.Keys.DOWN))
				playerCar.tryMoveDown();

			// Runs only while Playing, so after a hit both keys and collisions are ignored until
			// the replay.
			detectAndHandleCollisions();
		}
		// The fade and replay are queued once: until the replay's clear() or the end, they are the
		// game's only action.
		if (state == State.Crashed && getActions().size == 0) {
			addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
				@Override
				public void run() {
					fadeToBlack();
				}
			}), Actions.delay(0.5f), Actions.run(new Runnable() {
				@Override
				public void run() {
					// With one hit left, the crash brings integrity to 0 and ends the game;
					// otherwise the round restarts with whatever integrity is left.
					if (integrity <= 0) {
						state = State.Gameover;
					} else
						playAgain();
				}
			})));
		}
		if (state == State.Gameover) {
			// Removes every child so the field stays empty until newGame. Switching to Waiting
			// keeps this block from running again.
			clear();
			gameover = true;
			state = State.Waiting;
		}
	}

	private void playAgain() {
		initActors();
		// initActors' clear() took the cars off the road, so they leave the collision list too.
		enemyCars.clear();
		state = State.Playing;
	}

	public void detectAndHandleCollisions() {

		for (Iterator<EnemyCar> iter = enemyCars.iterator(); iter.hasNext();) {
			EnemyCar enemyCar = iter.next();

			if ((enemyCar.bounds.x + enemyCar.getWidth()) < 0) {
				iter.remove();
				removeActor(enemyCar);
			}

			if ((enemyCar.bounds.overlaps(playerCar.bounds))) {
				iter.remove();
				if (Settings.soundEnabled && Assets.trafficCollide != null)
					Assets.trafficCollide.play();

				// Each car's tumble comes from relative position. For example, an enemy ahead of
				// and above the player flies upward, while the player is thrown left and downward.
				if (enemyCar.getX() > playerCar.getX()) {
					if (enemyCar.getY() > playerCar.getY()) {
						enemyCar.crash(true, true);
						playerCar.crash(false, false);
					} else {
						enemyCar.crash(true, false);
						playerCar.crash(false, true);
					}
				} else {
					if (enemyCar.getY() > playerCar.getY()) {
						enemyCar.crash(false, true);
						playerCar.crash(true, false);
					} else {
						enemyCar.crash(false, false);
						playerCar.crash(true, true);
					}
				}
				// Integrity reaches exactly 0 only on the final allowed hit, which triggers the
				// explosion.
				integrity--;
				if (integrity == 0)
					playerCar.explode();
				colorPulse(1, 0, 0);
				// Crashed stops the Playing branch, so no further collisions are checked until act
				// has queued the fade and replay.
				state = State.Crashed;
			}

		}

	}

	public void newGame() {
		gameover = false;
		showIntro();
	}

	public void initActors() {
		// Removes all children, the intro included, then rebuilds the road, player and bar at
		// z-order 0, 1 and 3.
		clear();
		backgroundRoad = new InfiniteScrollBackgroundRoad(this);
		addActor(backgroundRoad);
		backgroundRoad.setZIndex(0);
		playerCar = new PlayerCar(this);
		addActor(playerCar);
		playerCar.setZIndex(1);
		integritybar = new Integritybar(this);
		addActor(integritybar);
		integritybar.setZIndex(3);
		fadeFromBlack();
	}

	private void fadeToBlack() {
		Image black = new Image(Assets.wht);
		black.setSize(getWidth(), getHeight());
		black.setColor(0f, 0f, 0f, 0f);
		black.addAction(Actions.alpha(1f, 1f));
		black.setTouchable(Touchable.disabled);
		addActor(black);
	}

	private void fadeFromBlack() {
		Image black = new Image(Assets.wht);
		black.setSize(getWidth(), getHeight());
		black.setColor(0f, 0f, 0f, 1f);
		black.addAction(Actions.alpha(0f, 1f));
		black.setTouchable(Touchable.disabled);
		addActor(black);
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		if (playerCar != null) {
			// Gesture y velocity grows downward on screen, so a negative value is an upward swipe.
			// Anything under 100 in either direction is ignored.
			if (velocityY < -100)
				playerCar.tryMoveUp();
			if (velocityY > 100)
				playerCar.tryMoveDown();
		}
		return false;
	}

	public void showIntro() {
		// The intro is built once and re-added for each new game; the clear() in initActors takes
		// it off again.
		if (intro == null)
			intro = new TrafficIntro(this);
		addActor(intro);

		addAction(Actions.sequence(Actions.delay(5), Actions.run(new Runnable() {
			@Override
			public void run() {
				startNewGame = true;
			}
		})));
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		return false;
	}

	@Override
	public boolean longPress(float x, float y) {
		return false;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2,
			Vector2 pointer1, Vector2 pointer2) {
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		return false;
	}

}
