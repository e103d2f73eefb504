/*
 * Moves the player's ship horizontally by a steering value and picks one of three sprites from
 * that value. It also keeps a collision rectangle that matches its box. The owning game calls move
 * every frame and reads bounds for overlap tests.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.spacegame;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;

public class Ship extends Actor {
    State state = State.Straight;
    Rectangle bounds = new Rectangle();
    float speed;

    enum State {
        Straight, Left, Right
    }

    public Ship(SpaceGame spaceGame) {
        setWidth(120.0f  * spaceGame.pxRatioX);
        setHeight(60.0f  * spaceGame.pxRatioX);
        // Pixels per second at a steering value of 1, scaled with the game width.
        speed = 200.0f  * spaceGame.pxRatioX;
        setPosition(spaceGame.getWidth() / 2 - getWidth() / 2, 50.0f  * spaceGame.pxRatioY);
        updateBounds();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // bounds is refreshed only here and in the constructor, not in move or setPositionX, so it
        // holds the position as of the latest act.
        updateBounds();
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        if (state == State.Straight) {Assets.ship_straight.draw(batch, getX(), getY(), getWidth(), getHeight());}
        if (state == State.Left) {Assets.ship_left.draw(batch, getX(), getY(), getWidth(), getHeight());}
        if (state == State.Right) {Assets.ship_right.draw(batch, getX(), getY(), getWidth(), getHeight());}
    }

    private void updateBounds () {
        bounds.set(getX(), getY(), getWidth(), getHeight());
    }

    public void setPositionX (float x) {
        setPosition(x, getY());
    }

    public void move (float delta, float degree) {
        //Pick the sprite from the steering direction, small values count as straight
        if ((degree >= -0.5) && (degree <= 0.5)) {state = State.Straight;}
        else {
            if (degree < -0.5) {state = State.Left;}
            if (degree > 0.5) {state = State.Right;}
        }
        // The displacement is speed * delta * degree: at speed 200, delta 0.02 and degree -1 the
        // ship moves 4 pixels left. Nothing here clamps the position; the caller keeps the ship on
        // screen.
        setPosition(getX() + (speed * delta * degree),getY());
    }
}
