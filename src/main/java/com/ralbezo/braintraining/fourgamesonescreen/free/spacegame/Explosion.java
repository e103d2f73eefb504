/*
 * Plays an explosion animation as a stage actor and marks itself finished after 0.8 seconds of
 * acted time, so the owning game can remove it. act adds up elapsed time and draw renders the
 * animation over the actor's box.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.spacegame;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralbezo.braintraining.fourgamesonescreen.free.AnimationDrawable;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;

public class Explosion extends Actor {
    boolean finished = false;
    float aliveTime = 0;
    AnimationDrawable animation = new AnimationDrawable(new Animation(0.05f, Assets.atlas.findRegions("explosion")), false);

    /**
     * The box is twice the given size and moved back by half the original size, so it stays
     * centred on the source: x 100 and width 40 give x 80 and width 80, with centre 120 in both
     * cases.
     */
    public Explosion(float x,float y, float width, float height) {
        setWidth(width * 2);
        setHeight(height * 2);
        setPosition(x - width / 2, y - height / 2);
    }

    public void draw(SpriteBatch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        animation.draw(batch, getX(), getY(), getWidth(), getHeight());
    }

    public void act(float delta) {
        super.act(delta);
        aliveTime = aliveTime + delta;
        if (aliveTime > 0.8) {
            finished = true;
        }
    }
}
