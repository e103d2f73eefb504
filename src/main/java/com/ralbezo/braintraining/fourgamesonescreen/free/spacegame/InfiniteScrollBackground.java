package com.ralbezo.braintraining.fourgamesonescreen.free.spacegame;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;

public class InfiniteScrollBackground extends Actor {
    public InfiniteScrollBackground(SpaceGame spaceGame) {
        setWidth(spaceGame.getWidth());
        setHeight(spaceGame.getHeight());
        // The actor starts one screen height up and slides to 0 over 8 s. It then jumps back at
        // once, because moveTo with no duration takes no time. The second copy drawn below hides
        // the jump.
        setPosition(0, spaceGame.getHeight());
        addAction(forever(sequence(moveTo(0, 0, 8), moveTo(0, spaceGame.getHeight())))); //Continuously scroll the Actor down the screen (another copy will be underneath!)
    }

    public void draw(SpriteBatch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // This is the lower copy, one height beneath the upper one, so the two together always
        // cover the view.
        batch.draw(Assets.starfield, getX(), getY() - getHeight(), getWidth(), getHeight());
        batch.draw(Assets.starfield, getX(), getY(), getWidth(), getHeight()); //Draw two images to make it look like the display is infinite
    }
}
