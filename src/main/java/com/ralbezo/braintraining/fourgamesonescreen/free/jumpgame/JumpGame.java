/*
 * Runs an endless-runner mini-game in a clipped table. showIntro shows the intro and, five seconds
 * later, raises startNewGame, and the next act call turns that into a fresh scene. While Playing,
 * act rolls for an obstacle every three seconds and checks for overlaps. A hit costs a life, stops
 * every moving actor and sets Dead. Once the character also reports Dead, act either rebuilds the
 * scene with the remaining lives or ends the game by raising gameover and returning to Waiting.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.jumpgame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.MathUtils;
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

public class JumpGame extends Table implements GestureDetector.GestureListener {

	/**
	 * Reset after every roll, whether or not an obstacle spawned, so rolls come at most once per
	 * three seconds.
	 */
	long lastMaybeSpawnTime = 0;

	InfiniteScrollBackgroundDesert backgroundDesert;
	InfiniteScrollBackgroundMountains backgroundMountains;
	InfiniteScrollBackgroundSky backgroundSky;

	Array<Fire> obstacles;

	Character character;
	LivesHud livesHud;

	public JumpIntro intro;

	public boolean gameover;

	float gameWidth, gameHeight;
	/**
	 * Scale factors against an 800 by 480 layout; a 400 by 240 game gives 0.5 for each, and
	 * children such as LivesHud use them.
	 */
	float pxRatioX, pxRatioY;

	public State state;
	enum State {Waiting, Playing, Dead, Paused, Gameover}

	boolean startNewGame;

	/**
	 * Kept through playAgain and set only when a new game starts.
	 */
	int lives;

	public JumpGame(float startX, float startY, float width, float height, boolean clip) {
		setBounds(startX, startY, width, height);
		setClip(clip);
		this.state = State.Waiting;
		startNewGame = false;

		pxRatioX = width / 800f;
		pxRatioY = height / 480f;
	}

	private void maybeSpawnObstacle() {
		// Both bounds are inclusive, so each roll has a one-in-two chance to spawn.
		int rand = MathUtils.random(0, 1);

		if (rand == 0) {
			spawnObstacle();
		}

		lastMaybeSpawnTime = TimeUtils.nanoTime();
	}

	private void spawnObstacle() {
		Fire obstacle = new Fire(this);
		obstacles.add(obstacle);
		this.addActor(obstacle);
		// Sits above the background layers at 0 to 2 and below the character at 4.
		obstacle.setZIndex(3);
	}

	private void colorPulse(float r, float g, float b) {
		Image pulse = new Image(Assets.wht);
		pulse.setSize(getWidth(), getHeight());
		pulse.setColor(r, g, b, 0f);
		// Fades to half opacity in 0.1 s, then back out in another 0.1 s; disabled touch keeps the
		// overlay from swallowing taps.
		pulse.addAction(Actions.sequence(Actions.alpha(0.5f, 0.1f), Actions.alpha(0f, 0.1f)));
		pulse.setTouchable(Touchable.disabled);
		this.addActor(pulse);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// Resets any tint left on the batch so children draw untinted.
		batch.setColor(Color.WHITE);
		super.draw(batch, parentAlpha);
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		if (startNewGame) {
			initActors();
			startNewGame = !startNewGame;

			obstacles = new Array<Fire>();

			//Add modifiers based on difficulty setting
			if (Settings.difficultyLevel == 0) {
				// Levels 0 to 3 give 10, 5, 3 and 1 lives; any other value leaves lives as they
				// were.
				lives = 10;
			}
			if (Settings.difficultyLevel == 1) {
				lives = 5;
			}
			if (Settings.difficultyLevel == 2) {
				lives = 3;
			}
			if (Settings.difficultyLevel == 3) {
				lives = 1;
			}

			state = State.Playing;
		}

		if (state == State.Playing) {
			// 3000000000 ns is three seconds; with one-in-two odds per roll, that averages one
			// obstacle every six seconds.
			if ((TimeUtils.nanoTime() - lastMaybeSpawnTime) > 3000000000f) {
				maybeSpawnObstacle();
			}
			detectAndHandleCollisions();
		}

		// A hit only sets Dead; the outcome waits until the character's own state is also Dead.
		if (state == State.Dead && character.state == Character.State.Dead) {
			if (lives <= 0) {
				state = State.Gameover;
			} else {
				playAgain();
			}
		}

		if (state == State.Gameover) {
			this.clear();
			gameover = true;
			state = State.Waiting;
		}
	}

	public void detectAndHandleCollisions() {
		if (character.state != Character.State.Burning) {
			Iterator<Fire> iter = obstacles.iterator();
			while (iter.hasNext()) {
				Fire obstacle = iter.next();
				// An obstacle fully past the left edge is dropped from both the list and the
				// table; removing through the iterator keeps the loop valid.
				if (obstacle.hitbox.x + obstacle.getWidth() < 0) {
					iter.remove();
					removeActor(obstacle);
				}

				if (obstacle.hitbox.overlaps(character.bounds)) {
					handleFireCollision();
				}
			}
		}
	}

	private void handleFireCollision() {
		if (Settings.soundEnabled && Assets.jumpCollide != null) {
			Assets.jumpCollide.play();
		}

		lives--;
		colorPulse(1f, 0f, 0f);
		character.burn();
		backgroundSky.stopMoving();
		backgroundMountains.stopMoving();
		backgroundDesert.stopMoving();

		Iterator<Fire> iter = obstacles.iterator();
		while (iter.hasNext()) {
			Fire obstacle = iter.next();
			obstacle.stopMoving();
		}

		state = State.Dead;
	}

	public void newGame() {
		gameover = false;
		showIntro();
	}

	private void playAgain() {
		// initActors clears the table, so only the list needs emptying to drop the old obstacles.
		obstacles.clear();
		initActors();
		state = State.Playing;
	}

	public void showIntro() {
		if (intro == null) {
			// Created once and reused; initActors later clears it off the table along with
			// everything else.
			intro = new JumpIntro(this);
		}
		addActor(intro);
		addAction(Actions.sequence(Actions.delay(5f), Actions.run(new Runnable() {
			@Override
			public void run() {
				startNewGame = true;
			}
		})));
	}

	private void initActors() {
		this.clear();

		backgroundSky = new InfiniteScrollBackgroundSky(this);
		this.addActor(backgroundSky);
		// Z-order is set after each add because setting it reorders the children; index 3 is left
		// free for obstacles.
		backgroundSky.setZIndex(0);

		backgroundMountains = new InfiniteScrollBackgroundMountains(this);
		this.addActor(backgroundMountains);
		backgroundMountains.setZIndex(1);

		backgroundDesert = new InfiniteScrollBackgroundDesert(this);
		this.addActor(backgroundDesert);
		backgroundDesert.setZIndex(2);

		character = new Character(this);
		this.addActor(character);
		character.setZIndex(4);

		livesHud = new LivesHud(this);
		this.addActor(livesHud);
		livesHud.setZIndex(5);
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		// Null until the first initActors call, so taps during the first intro do nothing.
		if (character != null) {
			character.tryJump();
		}
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean longPress(float x, float y) {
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
	public boolean zoom(float initialDistance, float distance) {
		return false;
	}

	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
		return false;
	}

}
