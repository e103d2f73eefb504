/*
 * Obstacle for the jump game. It plays a fire animation at 0.1 s per frame while sliding left
 * across the game area, and keeps a small hitbox in step with its position on every act.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.jumpgame;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralbezo.braintraining.fourgamesonescreen.free.AnimationDrawable;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;

public class Fire extends Actor {
	Rectangle hitbox = new Rectangle();

	AnimationDrawable animation;

	public Fire(JumpGame jumpGame) {
		animation = new AnimationDrawable(new Animation(0.1f, Assets.atlas.findRegions("fire")), true);

		setWidth(200 * jumpGame.pxRatioX);
		setHeight(144 * jumpGame.pxRatioY);
		setPosition(jumpGame.getWidth(), 50 * jumpGame.pxRatioY);

		updateHitbox();

		// Starting at the right edge, it moves to minus the game width in 5 s, a trip of two game
		// widths; stopMoving freezes it wherever it is.
		addAction(moveTo(-jumpGame.getWidth(), getY(), 5f));
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		updateHitbox();
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		animation.draw(batch, getX(), getY(), getWidth(), getHeight());
	}
	
	private void updateHitbox() {
		// Only a strip at the base counts. At ratio 1 the fire is 200 by 144, so the hitbox starts
		// 70 in, is 70 wide and 14.4 high.
		hitbox.set(getX() + getWidth() * 0.35f, getY(), getWidth() * 0.35f, getHeight() * 0.1f);
	}

	public void stopMoving() {
		clearActions();
	}
}
