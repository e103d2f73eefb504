/*
 * Draws the remaining integrity as a bar. Each frame act reads the proportion from the game, and
 * draw layers a dark track, a red-to-green fill and an overlay texture.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.trafficgame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;

public class Integritybar extends Actor {

	TrafficGame trafficGame;
	float remainingProportion;

	public Integritybar(TrafficGame trafficGame) {
		super();
		this.trafficGame = trafficGame;
		setWidth(700f * trafficGame.pxRatioX);
		setHeight(15f * trafficGame.pxRatioY);
		// At 700 wide and x=50 on the 800 reference, the bar leaves a 50-unit margin on each side.
		setPosition(50f * trafficGame.pxRatioX, 30f * trafficGame.pxRatioY);
		remainingProportion = 1f;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		remainingProportion = trafficGame.integrity / trafficGame.startIntegrity;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);

		batch.setColor(0.1f, 0.1f, 0.1f, 1f);
		batch.draw(Assets.wht, getX(), getY(), getWidth(), getHeight());

		// The colour shifts from green to red as integrity falls. With 0.6 left, the fill is (0.4,
		// 0.6, 0) and covers 60% of the width.
		batch.setColor(1f - remainingProportion, remainingProportion, 0f, 1f);
		batch.draw(Assets.wht, getX(), getY(),
				remainingProportion * getWidth(), getHeight());

		// Resets the tint so the overlay, and anything drawn after it, is not coloured.
		batch.setColor(Color.WHITE);
		batch.draw(Assets.progressbarOverlay, getX(), getY(), getWidth(),
				getHeight());

	}

}
