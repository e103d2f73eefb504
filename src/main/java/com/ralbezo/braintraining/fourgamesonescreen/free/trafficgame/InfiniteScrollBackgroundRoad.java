/*
 * Scrolls a road leftward forever. The actor slides from x=width to x=0 in one second, snaps back,
 * and draws four half-width road tiles around its x so the visible area stays covered.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.trafficgame;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;

public class InfiniteScrollBackgroundRoad extends Actor {

	public InfiniteScrollBackgroundRoad(TrafficGame trafficGame) {
		super();
		setWidth(trafficGame.getWidth());
		setHeight(trafficGame.getHeight());
		setPosition(trafficGame.getWidth(), 0);

		addAction(Actions.forever(Actions.sequence(Actions.moveTo(0,0,1f),Actions.moveTo(trafficGame.getWidth(),0))));
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
		// Tiles span x-width to x+width. At x=width they start at 0 and width/2, just as they do
		// at x=0, so the snap back shows no jump.
		batch.draw(Assets.road,getX()-getWidth(),getY(), getWidth()/2f,getHeight()); //overlap 1
		batch.draw(Assets.road,getX()-getWidth()/2f,getY(), getWidth()/2f,getHeight()); //overlap 2
		batch.draw(Assets.road,getX(),getY(), getWidth()/2f,getHeight());
		batch.draw(Assets.road,getX()+getWidth()/2f,getY(), getWidth()/2f,getHeight());

	}

	public void stopMoving() {
		clearActions();
	}

}
