/*
 * Scrolls the desert layer left forever: the actor slides from x = width to 0 in 2.5 s, then snaps
 * back with no duration. Drawing one copy at x and one a width to its left keeps the whole area
 * covered throughout.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.jumpgame;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;

public class InfiniteScrollBackgroundDesert extends Actor {
	public InfiniteScrollBackgroundDesert(JumpGame jumpGame) {
		setWidth(jumpGame.getWidth());
		setHeight(jumpGame.getHeight());
		setPosition(jumpGame.getWidth(), 0f);

		addAction(forever(sequence(moveTo(0f, 0f, 2.5f), moveTo(jumpGame.getWidth(), 0f))));
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		batch.draw(Assets.desert, getX() - getWidth(), getY(), getWidth(), getHeight());
		batch.draw(Assets.desert, getX(), getY(), getWidth(), getHeight());
	}

	public void stopMoving() {
		clearActions();
	}
}
