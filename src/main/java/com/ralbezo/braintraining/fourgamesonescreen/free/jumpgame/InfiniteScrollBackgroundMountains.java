/*
 * Scrolls the mountain layer left forever: the actor slides from x = width to 0 over 20 s, then
 * snaps back with no duration. Drawing one copy at x and one a width to its left keeps the area
 * covered throughout.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.jumpgame;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;

public class InfiniteScrollBackgroundMountains extends Actor {
	public InfiniteScrollBackgroundMountains(JumpGame jumpGame) {
		setWidth(jumpGame.getWidth());
		setHeight(jumpGame.getHeight());
		setPosition(jumpGame.getWidth(), 0);

		addAction(forever(sequence(moveTo(0, 0, 20), moveTo(jumpGame.getWidth(), 0))));
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		batch.draw(Assets.mountains, getX() - getWidth(), getY(), getWidth(), getHeight());
		batch.draw(Assets.mountains, getX(), getY(), getWidth(), getHeight());
	}

	public void stopMoving() {
		clearActions();
	}
}
