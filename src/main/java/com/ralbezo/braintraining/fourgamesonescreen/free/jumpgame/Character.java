/*
 * Player actor for the jump game. It draws a sprite chosen by its state and keeps a bounds
 * rectangle matching its position and size, refreshed on creation and on every act. tryJump and
 * burn move it through its states with scene2d actions.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.jumpgame;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;
import com.ralbezo.braintraining.fourgamesonescreen.free.Settings;

public class Character extends Actor {
	State state = State.Run;

	Rectangle bounds = new Rectangle();

	public Character(final JumpGame jumpGame) {
		// Size and start position are design pixels scaled by the game's ratios; at ratios of 1
		// the character is 135 by 232 at (80, 60).
		setWidth(135 * jumpGame.pxRatioX);
		setHeight(232 * jumpGame.pxRatioY);
		setPosition(80 * jumpGame.pxRatioX, 60 * jumpGame.pxRatioY);

		updateBounds();
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		updateBounds();
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		if (state == State.Run) {
			Assets.cowboy_run.draw(batch, getX(), getY(), getWidth(), getHeight());
		}
		if (state == State.Jump) {
			batch.draw(Assets.cowboy_jump, getX(), getY(), getWidth(), getHeight());
		}
		if (state == State.Fall) {
			batch.draw(Assets.cowboy_fall, getX(), getY(), getWidth(), getHeight());
		}
		if (state == State.Land) {
			batch.draw(Assets.cowboy_land, getX(), getY(), getWidth(), getHeight());
		}
		// Dead matches no branch, so a dead character draws nothing.
		if (state == State.Burning) {
			Assets.smoke_plume.draw(batch, getX(), getY(), getWidth(), getHeight());
		}
	}

	private void updateBounds() {
		bounds.set(getX(), getY(), getWidth(), getHeight());
	}

	public void burn() {
		// Clearing actions cancels any jump in progress, so the character burns at its current
		// height and turns Dead after 1.5 s.
		Assets.smoke_plume.resetTime();
		state = State.Burning;
		clearActions();
		addAction(sequence(delay(1.5f), run(new Runnable() {
			@Override
			public void run() {
				state = State.Dead;
			}
		})));
	}

	public void tryJump() {
		// A jump starts only when no action is running, so it cannot restart mid-air or during the
		// burn delay.
		if (getActions().size == 0) {
			if (Settings.soundEnabled && Assets.jumpJump != null)
				Assets.jumpJump.play();
			// The move targets are captured when this sequence is built. The character therefore
			// rises by its own height in 0.75 s and returns to the starting y in 0.5 s, then shows
			// the landing frame for 0.1 s before running again.
			addAction(sequence(
				run(new Runnable() {
					@Override
					public void run() {
						state = State.Jump;
					}
				}),
				moveTo(getX(), getY() + getHeight(), 0.75f, Interpolation.sineOut),
				run(new Runnable() {
					@Override
					public void run() {
						state = State.Fall;
					}
				}),
				moveTo(getX(), getY(), 0.5f, Interpolation.sineIn),
				run(new Runnable() {
					@Override
					public void run() {
						state = State.Land;
					}
				}),
				delay(0.1f),
				run(new Runnable() {
					@Override
					public void run() {
						state = State.Run;
					}
				})
			));
		}
	}

	enum State {
		Run, Jump, Fall, Land, Burning, Dead
	}
}
