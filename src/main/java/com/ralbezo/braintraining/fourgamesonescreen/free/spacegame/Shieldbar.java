package com.ralbezo.braintraining.fourgamesonescreen.free.spacegame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;

public class Shieldbar extends Actor {
    SpaceGame spaceGame;
    float remainingProportion;

    public Shieldbar(SpaceGame spaceGame) {
        this.spaceGame = spaceGame;
        setWidth(700.0f  * spaceGame.pxRatioX);
        setHeight(15.0f  * spaceGame.pxRatioY);
        setPosition(50.0f  * spaceGame.pxRatioX, 15.0f  * spaceGame.pxRatioY);
        remainingProportion = 1; //Proportion of 'shield remaining', starts full
    }

    public void act(float delta) {
        super.act(delta);
        // Both values are floats, so the division is fractional, for example 3 of 5 shield gives
        // 0.6.
        remainingProportion = spaceGame.shield / spaceGame.startShield; //Update this variable so the actor draw method below knows how much shield is left for the user
    }

    public void draw(SpriteBatch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        batch.setColor(0.1f, 0.1f, 0.1f, 1);
        batch.draw(Assets.wht, getX(), getY(), getWidth(), getHeight()); //Draw the basic 'grey' progressbar
        // The colour goes from green when full to red when empty, for example 0.6 gives (0.4, 0.6,
        // 0).
        batch.setColor(1 - remainingProportion, remainingProportion, 0, 1);
        // The fill grows from the left edge in proportion to the shield left.
        batch.draw(Assets.wht, getX(), getY(), (remainingProportion * getWidth()), getHeight()); //Draw a smaller 'coloured' progressbar representing how much shield remaining
        // Resetting to white keeps the overlay in its own colours instead of tinted by the fill
        // colour.
        batch.setColor(Color.WHITE);
        batch.draw(Assets.progressbarOverlay, getX(), getY(), getWidth(), getHeight()); //Draw the progressbar overlay
    }
}
