/*
 * Builds the jump intro screen. A full-size table lays out an empty title slot, an expanding hand
 * slot and an instruction label. draw then paints the desert backdrop, the logo and a blinking
 * hand image into those slots itself.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.jumpgame;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;

public class JumpIntro extends Table {

	Table table;
	Actor title, hand;
	Label howToPlay;

	boolean touching = false;
	float pxRatioX, pxRatioY;


	public JumpIntro(final JumpGame jumpGame) {
		setWidth(jumpGame.getWidth());
		setHeight(jumpGame.getHeight());
		setPosition(0, 0);

		// Uses the same 800 by 480 scaling as the game; every size below is multiplied by these
		// factors.
		pxRatioX = this.getWidth() / 800f;
		pxRatioY = this.getHeight() / 480f;

		// These plain actors only reserve layout space; draw paints their images at the positions
		// the table assigns.
		title = new Actor();
		title.setSize(630f * pxRatioX, 200f * pxRatioY);
		hand = new Actor();
		hand.setSize(210f * pxRatioX, 150f * pxRatioY);

		howToPlay = new Label("Tap to jump over obstacles!", Assets.skin, "menu");
		howToPlay.setFontScale(1f * pxRatioX, 1f * pxRatioY);
		howToPlay.setColor(0.85f, 0.15f, 0f, 1f);

		table = new Table(Assets.skin);
		table.setFillParent(true);
		table.debug();
		table.defaults().padLeft(5f * pxRatioX).padRight(5f * pxRatioX);
		table.defaults().padTop(5f * pxRatioY).padBottom(5f * pxRatioY);
		table.row();
		table.add(title);

		table.row();
		table.add(hand).expand();

		table.row().height(60f * pxRatioY);
		table.add(howToPlay);

		addActor(table);

		// Loops forever: 1.25 s released, then 0.2 s pressed, a 1.45 s blink cycle that draw reads
		// through touching.
		hand.addAction(Actions.forever(Actions.sequence(Actions.delay(1.25f),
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
				}))));
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// These full-size layers cover whatever super.draw painted, so the children are drawn
		// again afterwards to appear above them.
		batch.draw(Assets.sky, this.getX(), this.getY(), this.getWidth(), this.getHeight());
		batch.draw(Assets.mountains, this.getX(), this.getY(), this.getWidth(), this.getHeight());
		batch.draw(Assets.desert, this.getX(), this.getY(), this.getWidth(), this.getHeight());
		drawChildren(batch, parentAlpha);
		// Title and hand positions are relative to this table, hence the added getX and getY; the
		// origin sits at the center for rotation.
		batch.draw(Assets.jumpLogo, getX() + title.getX(), getY() + title.getY(), title.getWidth() / 2f, title.getHeight() / 2f, title.getWidth(), title.getHeight(), 1f, 1f, title.getRotation());
		batch.setColor(1f, 1f, 1f, 1f);
		if (touching) {
			batch.draw(Assets.touchOn, getX() + hand.getX(), getY() + hand.getY(), hand.getWidth() / 2f, hand.getHeight() / 2f, hand.getWidth(), hand.getHeight(), 1f, 1f, hand.getRotation());
		} else {
			batch.draw(Assets.touchOff, getX() + hand.getX(), getY() + hand.getY(), hand.getWidth() / 2f, hand.getHeight() / 2f, hand.getWidth(), hand.getHeight(), 1f, 1f, hand.getRotation());
		}
	}

}
