/*
 * Runs a timed true-or-false arithmetic mini-game in a clipped table. showIntro shows the intro
 * and, five seconds later, raises startNewGame. The next act call builds the blackboard layout,
 * sets lives from the difficulty and deals the first problem. While Playing, act counts down the
 * time and costs a life when it runs out, and either button judges the answer and deals a new
 * problem. At zero lives, act raises the public gameover flag and returns to Waiting, leaving the
 * last board on screen.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.mathgame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;
import com.ralbezo.braintraining.fourgamesonescreen.free.Settings;

public class MathGame extends Table {

    float remainingTime;
    /**
     * Seconds allowed per problem; act subtracts each frame's delta from remainingTime, and
     * newProblem resets remainingTime to this value.
     */
    float answerTime = 10f;

    public MathIntro intro;

    public boolean gameover;

    Table outerTable;
    Table innerTable;

    Problem problem;
    Label problemLabel;

    Image background;
    Timebar timebar;

    Button trueButton;
    Button falseButton;

    Label livesLabel;

    float pxRatioX, pxRatioY;

    State state;
    enum State {Waiting, Playing, Paused, Gameover}

    /**
     * Set by the delayed action in showIntro and consumed by the next act call, so the board is
     * built during the game's own update.
     */
    boolean startNewGame;

    int lives;

    public MathGame(float startX, float startY, float width, float height, boolean clip) {
        setBounds(startX, startY, width, height);
        setClip(clip);
        this.state = State.Waiting;
        startNewGame = false;

        pxRatioX = width / 800f;
        pxRatioY = height / 480f;
    }

    private void colorPulse(float r, float g, float b) {
        Image pulse = new Image(Assets.wht);
        pulse.setSize(getWidth(), getHeight());
        pulse.setColor(r, g, b, 0f);
        // Fades to half opacity in 0.1 s and back out in another 0.1 s; touch is disabled so the
        // overlay never blocks the buttons.
        pulse.addAction(Actions.sequence(Actions.alpha(0.5f, 0.1f), Actions.alpha(0f, 0.1f)));
        pulse.setTouchable(Touchable.disabled);
        this.addActor(pulse);
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        batch.setColor(Color.WHITE);
        super.draw(batch, parentAlpha);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        if (startNewGame) {
            initActors();
            startNewGame = !startNewGame;

            //Add modifiers based on difficulty setting
            if (Settings.difficultyLevel == 0) {
                // Levels 0 to 3 give 10, 5, 3 and 1 lives; any other value leaves lives as they
                // were.
                lives = 10;
            }
            if (Settings.difficultyLevel == 1) {
                lives = 5;
            }
            if (Settings.difficultyLevel == 2) {
                lives = 3;
            }
            if (Settings.difficultyLevel == 3) {
                lives = 1;
            }

            // Must come after initActors, because newProblem writes into problemLabel.
            newProblem();
            state = State.Playing;
        }

        if (state == State.Playing) {
            remainingTime -= delta;

            if (remainingTime < 0) {
                // With 10 s per problem, the first frame after 10 s have passed costs a life and
                // deals a new problem with a fresh 10 s.
                handleOutOfTime();
            }

            // Checked after the timeout, so a life lost to time ends the game in the same frame.
            if (lives <= 0) {
                state = State.Gameover;
            }

            livesLabel.setText("Lives: " + lives);
        }

        if (state == State.Gameover) {
            // The board is not cleared here; the public gameover flag is left for outside code to
            // read.
            gameover = true;
            state = State.Waiting;
        }

    }

    public void newGame() {
        gameover = false;
        showIntro();
    }

    public void handleOutOfTime() {
        if (Settings.soundEnabled && Assets.mathTimeout != null) {
            Assets.mathTimeout.play();
        }
        lives--;
        colorPulse(1f, 0f, 0f);
        newProblem();
    }

    public void evaluateAnswer(boolean answer) {
        // Only a wrong answer costs a life; a right one just plays a sound and flashes green.
        if(answer != problem.correctAnswer) {
            if (Settings.soundEnabled && Assets.mathIncorrect != null) {
                Assets.mathIncorrect.play();
            }
            lives--;
            colorPulse(1f, 0f, 0f);
        } else {
            if (Settings.soundEnabled && Assets.mathCorrect != null) {
                Assets.mathCorrect.play();
            }
            colorPulse(0f, 1f, 0f);
        }
    }

    public void newProblem() {
        problem = new Problem();
        problemLabel.setText(problem.problemFormula);
        // Restarts the countdown for every new problem, whether a button or a timeout dealt it.
        remainingTime = answerTime;
    }

    public void initActors() {
        this.clear();

        background = new Image(Assets.blackboard);
        background.setBounds(0, 0, this.getWidth(), this.getHeight());
        this.addActor(background);

        livesLabel = new Label("", Assets.skin, "chalk");
        livesLabel.setFontScale(1f * pxRatioX, 1f * pxRatioY);

        timebar = new Timebar(this);
        problemLabel = new Label("", Assets.skin, "chalk");
        problemLabel.setFontScale(2f * pxRatioX, 2f * pxRatioY);

        trueButton = new Button(new Image(Assets.tick), Assets.skin, "transparent");
        trueButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                // Judging must come before newProblem, which replaces the problem being compared.
                evaluateAnswer(true);
                newProblem();
            }
        });

        falseButton = new Button(new Image(Assets.cross), Assets.skin, "transparent");
        falseButton.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeListener.ChangeEvent event, Actor actor) {
                evaluateAnswer(false);
                newProblem();
            }
        });

        //Inner Table
        innerTable = new Table(Assets.skin);
        innerTable.debug();
        innerTable.defaults().padLeft(10f * pxRatioX).padRight(10f * pxRatioX);
        innerTable.defaults().padTop(10f * pxRatioY).padBottom(10f * pxRatioY);
        // The problem label spans both columns on top. The middle row holds the 200-wide tick
        // aligned right and the cross aligned left, so the two meet at the center. The lives label
        // spans the bottom row.
        innerTable.row().colspan(2);
        innerTable.add(problemLabel).expand();
        innerTable.row().height(pxRatioY * 200);
        innerTable.add(trueButton).width(pxRatioX * 200).right();
        innerTable.add(falseButton).width(pxRatioX * 200).left();
        innerTable.row().colspan(2).height(pxRatioY * 20);
        innerTable.add(livesLabel).expandX().center();

        //Overall Table
        outerTable = new Table(Assets.skin);
        outerTable.setFillParent(true);
        outerTable.debug();
        outerTable.row().expand();
        outerTable.add(timebar).width(pxRatioX * 20);
        outerTable.add(innerTable);
        // This empty 20-wide cell mirrors the time bar's column, so the inner table stays
        // centered.
        outerTable.add().width(pxRatioX * 20);

        this.addActor(outerTable);
    }

    public void showIntro() {
        if (intro == null) {
            intro = new MathIntro(this);
        }
        addActor(intro);
        addAction(Actions.sequence(Actions.delay(5f), Actions.run(new Runnable() {
            @Override
            public void run() {
                startNewGame = true;
            }
        })));
    }
}
