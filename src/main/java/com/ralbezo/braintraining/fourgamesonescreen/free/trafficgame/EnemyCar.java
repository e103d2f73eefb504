package com.ralbezo.braintraining.fourgamesonescreen.free.trafficgame;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;

/**
 * Oncoming traffic. It has the player's size, bounds and crash, and drives from past the right
 * edge along a random lane to twice its width past the left edge, where TrafficGame drops it.
 */
public class EnemyCar extends PlayerCar {

	TextureRegion car;

	public EnemyCar(TrafficGame trafficGame) {
		super(trafficGame);
		float[] lanes = {trafficGame.topLaneY, trafficGame.midLaneY, trafficGame.botLaneY};
		TextureRegion[] cars = {Assets.carAlfa, Assets.carAudi, Assets.carPorsche, Assets.carViper};
		car = cars[MathUtils.random(cars.length - 1)];
		setPosition(trafficGame.getWidth(), lanes[MathUtils.random(lanes.length - 1)] - getHeight() / 2f);
		bounds.set(getX(), getY(), getWidth(), getHeight());
		addAction(Actions.moveTo(-2 * getWidth(), getY(), 3f));
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		batch.draw(car, getX(), getY(), getWidth() / 2f, getHeight() / 2f, getWidth(), getHeight(),
				1f, 1f, getRotation());
	}
}
