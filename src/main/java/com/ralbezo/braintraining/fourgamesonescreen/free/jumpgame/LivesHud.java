/*
 * Draws one heart per remaining life, reading the count from the game on every frame.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.jumpgame;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;

public class LivesHud extends Actor {
    JumpGame jumpGame;

    public LivesHud(JumpGame game) {
        this.jumpGame = game;
        setPosition(10f * jumpGame.pxRatioX, 10f * jumpGame.pxRatioY);
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        // With pxRatioX at 1 and three lives, 40-wide hearts sit at x 10, 60 and 110; zero or
        // fewer lives draw nothing.
        for (int i = 0; i < jumpGame.lives; i++) {
            batch.draw(Assets.heart, this.getX() + (i * 50 * jumpGame.pxRatioX), this.getY(), 40 * jumpGame.pxRatioX, 40 * jumpGame.pxRatioY);
        }
    }
}
