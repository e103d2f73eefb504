/*
 * Scrolls the sky layer left forever: the actor slides from x = width to 0 over 30 s, then snaps
 * back with no duration. Drawing one copy at x and one a width to its left keeps the area covered
 * throughout.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.jumpgame;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;

public class InfiniteScrollBackgroundSky extends Actor {
	public InfiniteScrollBackgroundSky(JumpGame jumpGame) {
		setWidth(jumpGame.getWidth());
		setHeight(jumpGame.getHeight());
		setPosition(jumpGame.getWidth(), 0);

		addAction(forever(sequence(moveTo(0, 0, 30), moveTo(jumpGame.getWidth(), 0))));
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		batch.draw(Assets.sky, getX() - getWidth(), getY(), getWidth(), getHeight());
		batch.draw(Assets.sky, getX(), getY(), getWidth(), getHeight());
	}

	public void stopMoving() {
		clearActions();
	}
}
