/*
 * Runs a dodge-the-asteroids mini game inside a table, driven by a state machine in act. newGame
 * shows an intro, and after five seconds it raises startNewGame; the next act rebuilds the actors,
 * sets the shield from the difficulty and switches to Playing. While the game is playing, each act
 * spawns asteroids on a timer, steers and clamps the ship, takes shield for hits and removes
 * finished explosions. When the shield runs out, the public gameover flag is raised and the state
 * returns to Waiting.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.spacegame;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.ralbezo.braintraining.fourgamesonescreen.free.Assets;
import com.ralbezo.braintraining.fourgamesonescreen.free.Settings;

import java.util.Iterator;

public class SpaceGame extends Table {
    long lastAsteroidTime = 0;
    InfiniteScrollBackground background;
    Ship ship;
    Shieldbar shieldbar;
    float shield, startShield;
    Array<Asteroid> asteroids;
    Array<Explosion> explosions;
    public State state;
    public SpaceIntro intro;
    boolean startNewGame;
    public boolean gameover;
    float pxRatioX, pxRatioY;

    enum State {
        Waiting, Playing, Paused, Gameover
    }

    public SpaceGame(float x, float y, float width, float height, boolean clip) {
        setBounds(x, y, width, height);
        setClip(clip);
        state = State.Waiting;
        startNewGame = false;
        // Child actors multiply reference sizes by these ratios: a table 400 wide gives pxRatioX
        // 0.5, so the ship, 120 wide at reference size, becomes 60 wide.
        pxRatioX = width / 800.0f; //Scale relative to an 800x480 reference layout
        pxRatioY = height / 480.0f;
    }

    private void spawnAsteroid () {
        Asteroid asteroid = new Asteroid(this);
        addActor(asteroid);
        asteroid.setZIndex(2);
        asteroids.add(asteroid);
        lastAsteroidTime = TimeUtils.nanoTime();
    }

    private void explodeAsteroid (Asteroid asteroid) {
        if (Settings.soundEnabled && Assets.spaceCollide != null) Assets.spaceCollide.play();
        Explosion explosion = new Explosion(asteroid.getX(), asteroid.getY(), asteroid.getWidth(), asteroid.getHeight());
        addActor(explosion);
        explosion.setZIndex(3);
        explosions.add(explosion);
        // Only the actor is removed here; the caller drops the asteroid from the array through its
        // iterator.
        removeActor(asteroid);
    }

    private void colorPulse(float r, float g, float b) {
        Image pulse = new Image(Assets.wht);
        pulse.setSize(getWidth(), getHeight());
        pulse.setColor(r, g, b, 0);
        // Fades a full-size tint up to half opacity over 0.1 s and back out over 0.1 s. Touch is
        // disabled so the tint does not catch input.
        pulse.addAction(sequence(alpha(0.5f, 0.1f), alpha(0, 0.1f)));
        pulse.setTouchable(Touchable.disabled);
        addActor(pulse);
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        batch.setColor(Color.WHITE);
        super.draw(batch, parentAlpha);
    }

    @Override
    public void act(float delta) { // here you move the game logic
        super.act(delta);

        if (startNewGame) {
            //Initialise the gameboard
            initActors();
            // Clears the flag so the setup runs once for each delayed trigger.
            startNewGame = !startNewGame;

            //Default your game variables (only required to start a new game)
            asteroids = new Array<Asteroid>();
            explosions = new Array<Explosion>();
            // Only levels 0 to 3 are mapped. Any other value leaves startShield unchanged, and
            // before the first game that value is 0, so the shield check below would end the game
            // at once.
            if (Settings.difficultyLevel == 0) {startShield = 10;}
            if (Settings.difficultyLevel == 1) {startShield = 5;}
            if (Settings.difficultyLevel == 2) {startShield = 3;}
            if (Settings.difficultyLevel == 3) {startShield = 1;}
            shield = startShield;

            //Set the game state
            state = State.Playing;
        }

        if (state == State.Waiting) { //Not active
            //do nothing - no need for game engine activity when waiting
        }

        // A new asteroid is added once 1,200,000,000 ns (1.2 s) have passed since the last spawn.
        if (state == State.Playing) { //Active
            //Check game state
            if (shield <= 0) {
                // The Gameover block below runs later in this same act, so the flag is set and the
                // state returns to Waiting without an extra frame.
                if (Settings.soundEnabled && Assets.spaceExplode != null) Assets.spaceExplode.play();
                state = State.Gameover;
            }

            //Add an asteroid if enough time has passed since the last one was added
            if (TimeUtils.nanoTime() - lastAsteroidTime > 1200000000) {spawnAsteroid();}
            handleInput(delta);
            enforceBounds();
            detectAndHandleCollisions();
            removeFinishedExplosions();
        }

        if (state == State.Paused) { //Paused
            //Nothing to do while paused
        }

        if (state == State.Gameover) { //Gameover
            // This flag stays true until newGame clears it.
            gameover = true;
            state = State.Waiting;
        }
    }

    public void handleInput(float delta) {
        // On Android, half the accelerometer Y reading is the steering value: a reading of 3 gives
        // 1.5, which shows the Right sprite and moves the ship at 1.5 times its speed.
        if (Gdx.app.getType() == Application.ApplicationType.Android) ship.move(delta, Gdx.input.getAccelerometerY() * 0.5f);
        if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            // With neither key held the ship gets 0, which shows the straight sprite. Holding both
            // keys calls move with -1 and then 1, so the position does not change but the sprite
            // ends as Right.
            if  (!Gdx.input.isKeyPressed(Input.Keys.LEFT) && !Gdx.input.isKeyPressed(Input.Keys.RIGHT)) ship.move(delta, 0);
            if  (Gdx.input.isKeyPressed(Input.Keys.LEFT)) ship.move(delta, -1);
            if  (Gdx.input.isKeyPressed(Input.Keys.RIGHT)) ship.move(delta, 1);
        }
    }

    public void enforceBounds() {
        if (ship.getX() < 0) ship.setPositionX(0);
        if (ship.getX() + ship.getWidth() > getWidth()) ship.setPositionX(getWidth() - ship.getWidth());
    }

    public void detectAndHandleCollisions() {
        Iterator<Asteroid> iter = asteroids.iterator();
        while (iter.hasNext()) {
            Asteroid asteroid = iter.next();
            // An asteroid whose top edge has passed below the table bottom is discarded without
            // costing shield.
            if (asteroid.bounds.y + asteroid.getHeight() < 0) {
                iter.remove();
                removeActor(asteroid);
            }
            // Each hit costs one shield point and flashes the game red; the shield check in the
            // next act ends the game once the shield reaches 0.
            if (asteroid.bounds.overlaps(ship.bounds)) {
                iter.remove();
                explodeAsteroid(asteroid);
                shield = shield - 1;
                colorPulse(1, 0, 0);
            }
        }
    }

    public void removeFinishedExplosions() {
        Iterator<Explosion> iter = explosions.iterator();
        while (iter.hasNext()) {
            Explosion explosion = iter.next();
            if (explosion.finished) {
                iter.remove();
                removeActor(explosion);
            }
        }
    }

    public void newGame() {
        gameover = false;
        showIntro();
    }

    public void initActors() {
        //background
        clear();
        background = new InfiniteScrollBackground(this);
        addActor(background);
        // After setup the drawing order is background 0, ship 1, asteroids 2, explosions 3 and
        // shieldbar 4 on top.
        background.setZIndex(0);
        //ship
        ship = new Ship(this);
        addActor(ship);
        ship.setZIndex(1);
        //shieldbar
        shieldbar = new Shieldbar(this);
        addActor(shieldbar);
        shieldbar.setZIndex(4);
    }

    public void showIntro() {
        //Show 'countdown' intro
        if (intro == null) intro = new SpaceIntro(this);
        addActor(intro);
        // The delay runs as an action on this table, so it advances only while act is called, and
        // the flag it sets is picked up by the next act.
        addAction(sequence(delay(5), run(new Runnable() {
            @Override
            public void run() {
                startNewGame = true;
            }
        })));
    }
}
