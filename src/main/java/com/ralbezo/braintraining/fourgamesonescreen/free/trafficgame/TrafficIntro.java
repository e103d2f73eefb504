/*
 * Shows the traffic game's intro. A table lays out two empty placeholder actors and a blue-tinted
 * instruction label, and draw paints the road, the logo and a hand texture at the placeholders'
 * positions. The hand placeholder loops through a swipe animation whose callbacks flip touching,
 * which picks the pressed or released hand texture.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.trafficgame;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;

public class TrafficIntro extends Table {

	float pxRatioX, pxRatioY;

	Actor title;
	Actor hand;
	Label howToPlay;
	Table table;
	/**
	 * Starts false; the animation sets it true only for the swipe strokes.
	 */
	boolean touching = false;

	public TrafficIntro(TrafficGame trafficGame) {
		super();
		setWidth(trafficGame.getWidth());
		setHeight(trafficGame.getHeight());
		setPosition(0, 0);

		pxRatioX = getWidth() / 800f;
		pxRatioY = getHeight() / 480f;

		title = new Actor();
		title.setSize(600f * pxRatioX, 180f * pxRatioY);
		hand = new Actor();
		hand.setSize(210f * pxRatioX, 150f * pxRatioY);

		howToPlay = new Label("Swipe to avoid collisions!", Assets.skin, "menu");
		howToPlay.setFontScale(1f * pxRatioX, 1f * pxRatioY);
		howToPlay.setColor(0.3f, 0.3f, 1f, 1f);

		table = new Table(Assets.skin);
		table.setFillParent(true);
		table.debug();
		table.row();
		table.add(title).pad(0);
		table.row();
		table.add(hand).expand();
		table.row().height(120f * pxRatioY);
		table.add(howToPlay);
		addActor(table);

		// The hand moves down 150 over 0.75 s while pressed, then up 100 over 0.5 s and 50 over
		// 0.25 s, still pressed except on the first cycle. Released pauses of 0.75 s come in
		// between. The moves sum to zero, so the loop never drifts.
		hand.addAction(Actions.forever(Actions.sequence(
				Actions.moveBy(0f, 50f * pxRatioY, 0.25f), Actions.run(new Runnable() {
					@Override
					public void run() {
						touching=false;
					}}), Actions.delay(0.75f),Actions.run(new Runnable() {
							@Override
							public void run() {
								touching=true;
							}}),
				Actions.moveBy(0f, -150f * pxRatioY, 0.75f),Actions.run(new Runnable() {
								@Override
								public void run() {
								touching=false;
								}}),Actions.delay(0.75f),Actions.run(new Runnable() {
										@Override
										public void run() {
										touching=true;
										}}),
						Actions.moveBy(0f, 100f * pxRatioY, 0.5f))));

	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// Two half-width road tiles fill the background before the children are drawn, so the
		// label stays visible on top.
		batch.draw(Assets.road, getX(), getY(), getWidth()/2f,
				getHeight());
		batch.draw(Assets.road, getX()+getWidth()/2f, getY(), getWidth()/2f,
				getHeight());
		drawChildren(batch, parentAlpha);
		// The title and hand actors only hold layout positions. Their textures are drawn here,
		// relative to the table and after the children, so they appear on top.
		batch.draw(Assets.trafficLogo, getX() + title.getX(), getY() + title.getY(),
				title.getWidth() / 2f, title.getHeight() / 2f,
				title.getWidth(), title.getHeight(), 1f, 1f,
				title.getRotation());
		if (touching)
			batch.draw(Assets.touchOn, getX() + hand.getX(), getY() + hand.getY(),
					hand.getWidth() / 2f, hand.getHeight() / 2f,
					hand.getWidth(), hand.getHeight(), 1f, 1f,
					hand.getRotation());
		else
			batch.draw(Assets.touchOff, getX() + hand.getX(), getY() + hand.getY(),
					hand.getWidth() / 2f, hand.getHeight() / 2f,
					hand.getWidth(), hand.getHeight(), 1f, 1f,
					hand.getRotation());
	}

}
