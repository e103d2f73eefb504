/*
 * A full 800x480 table that draws the blackboard image, stretched to its bounds, after its
 * children.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class MathSlide extends Table {
	public MathSlide() {
		setWidth(800);
		setHeight(480);
		setPosition(0, 0);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		batch.draw(Assets.blackboard, getX(), getY(), getWidth(), getHeight());
	}
}
