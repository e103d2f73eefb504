package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;

/**
 * A drawable that plays an animation, advancing its own clock by the frame time on every draw.
 */
public class AnimationDrawable extends BaseDrawable {
	private Animation animation;
	private boolean looping;
	private float stateTime;

	public AnimationDrawable(Animation animation, boolean looping) {
		this.animation = animation;
		this.looping = looping;
	}

	/**
	 * A negative width draws the frame mirrored.
	 */
	@Override
	public void draw(SpriteBatch batch, float x, float y, float width, float height) {
		stateTime += Gdx.graphics.getDeltaTime();
		batch.draw(animation.getKeyFrame(stateTime, looping), x, y, width, height);
	}

	public void resetTime() {
		stateTime = 0;
	}
}
