/*
 * Builds the math intro screen. A full-size table lays out an empty title slot, an expanding hand
 * slot and an instruction label. draw paints the blackboard, the logo and a mirrored hand image
 * into those slots, and the hand's looping action acts out two taps.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.mathgame;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;

public class MathIntro extends Table {

	Table table;
	Actor title, hand;
	Label howToPlay;

	boolean touching = false;
	float pxRatioX, pxRatioY;


	public MathIntro(final MathGame mathGame) {
		setWidth(mathGame.getWidth());
		setHeight(mathGame.getHeight());
		setPosition(0, 0);

		pxRatioX = this.getWidth() / 800f;
		pxRatioY = this.getHeight() / 480f;

		title = new Actor();
		// These placeholder actors only reserve space; draw paints their images at the positions
		// the table gives them.
		title.setSize(600f * pxRatioX, 150f * pxRatioY);
		hand = new Actor();
		hand.setSize(210f * pxRatioX, 150f * pxRatioY);

		howToPlay = new Label("Select the correct option!", Assets.skin, "menu");
		howToPlay.setFontScale(1f * pxRatioX, 1f * pxRatioY);
		howToPlay.setColor(1f, 0.8f, 0f, 1f);

		table = new Table(Assets.skin);
		table.setFillParent(true);
		table.debug();
		table.defaults().padLeft(5f * pxRatioX).padRight(5f * pxRatioX);
		table.defaults().padTop(5f * pxRatioY).padBottom(5f * pxRatioY);
		table.row();
		table.add(title);

		table.row();
		table.add(hand).expand();

		table.row().height(pxRatioY * 120f);
		table.add(howToPlay);

		addActor(table);

		// Each cycle moves right 50, taps, moves left 200, taps, then moves right 150. The moves
		// sum to zero, so the hand returns to its start; a cycle lasts 3.2 s, and each press shows
		// for 0.2 s.
		hand.addAction(Actions.forever(Actions.sequence(
				Actions.moveBy(50f * pxRatioX, 0f, 0.25f), Actions.delay(0.2f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						touching = true;
					}
				}), Actions.delay(0.2f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						touching = false;
					}
				}), Actions.delay(0.2f),
				Actions.moveBy(-200f * pxRatioX, 0f, 1f), Actions.delay(0.2f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						touching = true;
					}
				}), Actions.delay(0.2f),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						touching = false;
					}
				}), Actions.delay(0.2f),
				Actions.moveBy(150f * pxRatioX, 0f, 0.75f))));
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// The board covers whatever super.draw painted, so the children are drawn again on top of
		// it.
		batch.draw(Assets.blackboard, this.getX(), this.getY(), this.getWidth(), this.getHeight());
		drawChildren(batch, parentAlpha);
		batch.draw(Assets.mathLogo, getX() + title.getX(), getY() + title.getY(), title.getWidth() / 2f, title.getHeight() / 2f, title.getWidth(), title.getHeight(), 1f, 1f, title.getRotation());
		// Negative width mirrors the hand horizontally
		if (touching) {
			// Shifting x right by the width puts the mirrored image back inside the hand's box.
			batch.draw(Assets.touchOn, getX() + hand.getX() + hand.getWidth(), getY() + hand.getY(), hand.getWidth() / 2f, hand.getHeight() / 2f, -hand.getWidth(), hand.getHeight(), 1f, 1f, hand.getRotation());
		} else {
			batch.draw(Assets.touchOff, getX() + hand.getX() + hand.getWidth(), getY() + hand.getY(), hand.getWidth() / 2f, hand.getHeight() / 2f, -hand.getWidth(), hand.getHeight(), 1f, 1f, hand.getRotation());
		}
	}

}
