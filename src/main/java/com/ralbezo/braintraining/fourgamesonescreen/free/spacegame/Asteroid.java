/*
 * Moves a square asteroid from a random column just above the top edge to twice its height below
 * the bottom in 3 seconds, keeping its bounds rectangle equal to its place on every frame.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.spacegame;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;

/**
 * A falling asteroid. It starts above the top edge and falls to twice its height below the bottom
 * edge, where SpaceGame drops it.
 */
public class Asteroid extends Actor {
    Rectangle bounds = new Rectangle();

    public Asteroid(SpaceGame spaceGame) {
        setWidth(80.0f  * spaceGame.pxRatioX);
        // Height also uses pxRatioX, so the asteroid stays square in any game size.
        setHeight(80.0f  * spaceGame.pxRatioX);
        // x runs from 0 to the width minus its own, so the asteroid is never cut off at the sides;
        // y starts at the top edge.
        setPosition(MathUtils.random(0, spaceGame.getWidth() - getWidth()), spaceGame.getHeight());
        addAction(moveTo(getX(), -2 * getHeight(), 3));
        updateBounds();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Updated after super.act, so the bounds follow the position that moveTo has just set.
        updateBounds();
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        batch.draw(Assets.asteroid, getX(), getY(), getWidth(), getHeight());
    }

    private void updateBounds () {
        bounds.set(getX(), getY(), getWidth(), getHeight());
    }
}
