package com.ralbezo.braintraining.fourgamesonescreen.free.mathgame;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;

/**
 * This is a vertical bar, 1 by 400 reference units. The coloured fill is anchored at the bottom
 * and shrinks downward as time runs out.
 */
public class Timebar extends Actor {
    MathGame mathGame;
    float remainingProportion;

    public Timebar(MathGame mathGame) {
        this.mathGame = mathGame;
        setWidth(1.0f  * mathGame.pxRatioX);
        setHeight(400.0f  * mathGame.pxRatioY);
        remainingProportion = 1; //Proportion of 'time remaining', starts full
    }

    public void act(float delta) {
        super.act(delta);
        // With 3 s left of 4, the value is 0.75. Fill height and colour expect a value between 0
        // and 1.
        remainingProportion = mathGame.remainingTime / mathGame.answerTime; //Update this variable so the actor draw method below knows how much time is left for the user
    }

    public void draw(SpriteBatch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        batch.setColor(0.1f, 0.1f, 0.1f, 1);
        batch.draw(Assets.wht, getX(), getY(), getWidth(), getHeight()); //Draw the basic 'grey' progressbar
        // The colour goes from blue when full to red when empty, for example 0.75 gives (0.25, 0,
        // 0.75).
        batch.setColor(1 - remainingProportion, 0, remainingProportion, 1);
        batch.draw(Assets.wht, getX(), getY(), getWidth(), (remainingProportion * getHeight())); //Draw a smaller 'coloured' progressbar representing how much time remaining
    }
}
