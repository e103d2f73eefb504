/*
 * A full 800x480 table that draws the jump backdrop as three images, each stretched over the
 * table's own bounds.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class JumpSlide extends Table {
	public JumpSlide() {
		setWidth(800);
		setHeight(480);
		setPosition(0, 0);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// Children are drawn first, so the three images drawn after them cover anything added to
		// this table.
		super.draw(batch, parentAlpha);
		// Sky, mountains, then desert, layered as the jump intro draws them.
		batch.draw(Assets.sky, getX(), getY(), getWidth(), getHeight());
		batch.draw(Assets.mountains, getX(), getY(), getWidth(), getHeight());
		batch.draw(Assets.desert, getX(), getY(), getWidth(), getHeight());
	}
}
