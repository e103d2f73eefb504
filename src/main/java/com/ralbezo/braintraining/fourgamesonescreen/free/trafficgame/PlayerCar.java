/*
 * Holds the player's car, which moves among three lanes kept as 't', 'm' and 'b' through animated
 * moves, tumbles away when hit, and can switch to an exploding animation. Its bounds rectangle is
 * refreshed on each act, so the game's collision checks follow the animated position.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.trafficgame;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;

public class PlayerCar extends Actor {

	TrafficGame trafficGame;

	enum State {
		Normal, Exploding
	}

	State state = State.Normal;

	/**
	 * Target lane: it is set as soon as a move starts, not when the move ends.
	 */
	char lane;
	Rectangle bounds = new Rectangle();

	public PlayerCar(TrafficGame trafficGame) {
		super();
		this.trafficGame = trafficGame;
		setWidth(160f * trafficGame.pxRatioX);
		setHeight(85f * trafficGame.pxRatioY);
		lane = 'm';
		// Centres the car vertically on the middle lane line.
		setPosition(100f * trafficGame.pxRatioX, trafficGame.midLaneY
				- getHeight() / 2f);
		updateBounds();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		updateBounds();
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		if (state == State.Normal) {
			batch.draw(Assets.carLambo, getX(), getY(), getWidth() / 2f,
					getHeight() / 2f, getWidth(), getHeight(), 1f, 1f,
					getRotation());
		}
		if (state == State.Exploding) {
			// A negative width mirrors the animation. Drawn at twice the car's size, from x+1.5w
			// back to x-0.5w and up from y-h/2, it stays centred on the car.
			Assets.exploding_car
					.draw(batch, getX() + getWidth() * 1.5f, getY()
							- getHeight() / 2f, -getWidth() * 2, getHeight() * 2);
		}
	}

	private void updateBounds() {
		bounds.set(getX(), getY(), getWidth(), getHeight());
	}

	public void tryMoveUp() {
		// A move starts only when no action is running, so a half-second lane change or a crash
		// tumble can't be interrupted or stacked.
		if (getActions().size == 0) {
			if (lane == 'm') {
				moveToTop();
			} else if (lane == 'b') {
				moveToMid();
			}
		}
	}

	public void tryMoveDown() {
		if (getActions().size == 0) {
			if (lane == 't') {
				moveToMid();
			} else if (lane == 'm') {
				moveToBot();
			}
		}
	}

	private void moveToTop() {
		lane = 't';
		addAction(Actions.moveTo(getX(), trafficGame.topLaneY - getHeight() / 2f, 0.5f));
	}

	private void moveToMid() {
		lane = 'm';
		addAction(Actions.moveTo(getX(), trafficGame.midLaneY - getHeight() / 2f, 0.5f));
	}

	private void moveToBot() {
		lane = 'b';
		addAction(Actions.moveTo(getX(), trafficGame.botLaneY - getHeight() / 2f, 0.5f));
	}

	/**
	 * front and above choose the spin direction and whether the car rises or falls 200 reference
	 * units. When front is false, the car also slides one game width to the left. Clearing actions
	 * first drops any lane move in progress.
	 */
	public void crash(boolean front, boolean above) {
		clearActions();
		if (front && above)
			addAction(Actions.parallel(Actions.rotateBy(-360, 1f),
					Actions.moveBy(0, 200 * trafficGame.pxRatioY, 1.8f)));
		if (front && !above)
			addAction(Actions.parallel(Actions.rotateBy(360, 1f),
					Actions.moveBy(0, 200 * trafficGame.pxRatioY * -1, 1.8f)));
		if (!front && above)
			addAction(Actions.parallel(Actions.rotateBy(360, 1f),
					Actions.moveBy(-trafficGame.getWidth(), 200 * trafficGame.pxRatioY,
							1.8f)));
		if (!front && !above)
			addAction(Actions.parallel(
					Actions.rotateBy(-360, 1f),
					Actions.moveBy(-trafficGame.getWidth(),
							200 * trafficGame.pxRatioY * -1, 1.8f)));
	}

	public void explode() {
		// Restarts the shared animation so the explosion plays from its first frame.
		Assets.exploding_car.resetTime();
		state = State.Exploding;
	}

}
