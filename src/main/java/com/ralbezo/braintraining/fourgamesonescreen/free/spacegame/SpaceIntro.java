/*
 * Builds the space game's intro screen: a table lays out two empty placeholder actors and an
 * instruction label, and draw paints textures at the placeholders' laid-out positions. Sizes are
 * given for an 800x480 reference and scaled by the game's own size. The device placeholder carries
 * an endless tilt animation, and the drawn tablet follows its rotation.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.spacegame;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;

public class SpaceIntro extends Table {

	float pxRatioX, pxRatioY;

	Actor title;
	Actor device;
	Label howToPlay;
	Table table;

	public SpaceIntro(SpaceGame spaceGame) {
		super();
		setWidth(spaceGame.getWidth());
		setHeight(spaceGame.getHeight());
		setPosition(0, 0);

		// Scale factors from the 800x480 reference. For example, a 400x240 game gives 0.5 on both
		// axes, so the title becomes 300x75.
		pxRatioX = getWidth() / 800f;
		pxRatioY = getHeight() / 480f;

		title = new Actor();
		title.setSize(600f * pxRatioX, 150f * pxRatioY);

		device = new Actor();
		device.setSize(210f * pxRatioX, 150f * pxRatioY);

		howToPlay = new Label("Tilt to steer your spaceship!",
				Assets.skin, "menu");
		howToPlay.setFontScale(1f * pxRatioX, 1f * pxRatioY);

		table = new Table(Assets.skin);
		table.setFillParent(true);
		table.debug();
		table.defaults().padLeft(5f * pxRatioX).padRight(5f * pxRatioX);
		table.defaults().padTop(5f * pxRatioY).padBottom(5f * pxRatioY);
		table.row();
		table.add(title);
		table.row();
		table.add(device).expand();
		table.row().height(60f * pxRatioY);
		table.add(howToPlay);
		addActor(table);

		// Rotates +20, then -40, then +20 degrees, so each cycle ends at zero and the tilt stays
		// between -20 and +20.
		device.addAction(Actions.forever(Actions.sequence(Actions.rotateBy(20, 0.5f), Actions.delay(0.4f),
				Actions.rotateBy(-40, 1f), Actions.delay(0.4f), Actions.rotateBy(20, 0.5f))));
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// The starfield goes first so the label, drawn by drawChildren, sits on top of it, while
		// the logo and tablet cover everything. Child positions are relative to this table, hence
		// the added getX and getY.
		batch.draw(Assets.starfield, getX(), getY(), getWidth(),
				getHeight());
		drawChildren(batch, parentAlpha);
		batch.draw(Assets.spaceLogo, getX() + title.getX(), getY() + title.getY(),
				title.getWidth() / 2f, title.getHeight() / 2f, title.getWidth(),
				title.getHeight(), 1f, 1f, title.getRotation());
		batch.draw(Assets.tablet, getX() + device.getX(), getY() + device.getY(),
				device.getWidth() / 2f, device.getHeight() / 2f,
				device.getWidth(), device.getHeight(), 1f, 1f,
				device.getRotation());
	}

}
