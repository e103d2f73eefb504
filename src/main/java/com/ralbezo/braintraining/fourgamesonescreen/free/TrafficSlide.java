/*
 * Draws an 800 by 480 road panel by stretching the road texture over its left and right halves,
 * after the table's own drawing.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class TrafficSlide extends Table {
	public TrafficSlide() {
		setWidth(800);
		setHeight(480);
		setPosition(0, 0);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		batch.draw(Assets.road, getX(), getY(), getWidth() / 2f, getHeight());
		batch.draw(Assets.road, getX() + getWidth() / 2f, getY(), getWidth() / 2f, getHeight());
	}
}
