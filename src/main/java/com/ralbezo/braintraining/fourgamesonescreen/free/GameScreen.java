/*
 * Shows the full four-game round: the space, jump, math and traffic games each fill one 400 by 240
 * quarter of an 800 by 480 stage, with the round time drawn over the centre. Each frame, render
 * first steps the shared game logic, then refreshes the time label from the game timer, then acts
 * and draws the stage. On show it asks for an interstitial ad to load and routes input to the
 * stage and to gesture detectors for the jump and traffic games.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.ralbezo.braintraining.fourgamesonescreen.free.jumpgame.JumpGame;
import com.ralbezo.braintraining.fourgamesonescreen.free.mathgame.MathGame;
import com.ralbezo.braintraining.fourgamesonescreen.free.spacegame.SpaceGame;
import com.ralbezo.braintraining.fourgamesonescreen.free.trafficgame.TrafficGame;

public class GameScreen implements Screen {
	private MyGame game;
	private Stage stage;
	SpaceGame spaceGame;
	JumpGame jumpGame;
	MathGame mathGame;
	TrafficGame trafficGame;
	
	Label timeLabel;
	
	public GameScreen(MyGame game) {
		this.game = game;
		stage = new Stage();		
		
		// By lower-left corner, the quadrants are: space top-left, jump top-right, math
		// bottom-left and traffic bottom-right.
		spaceGame = new SpaceGame(0, 240, 400, 240, true);
		jumpGame = new JumpGame(400, 240, 400, 240, true);
		mathGame = new MathGame(0, 0, 400, 240, true);
		trafficGame = new TrafficGame(400, 0, 400, 240, true);
		
		stage.addActor(spaceGame);
		stage.addActor(jumpGame);
		stage.addActor(mathGame);
		stage.addActor(trafficGame);
		
		Image timeContainerImg = new Image(Assets.timeContainer);
		timeContainerImg.setSize(100, 40);
		// The 100 by 40 box goes at x 350, y 200, centred horizontally with its top edge on the
		// midline.
		timeContainerImg.setPosition(400 - timeContainerImg.getWidth() / 2, 240 - timeContainerImg.getHeight());
		stage.addActor(timeContainerImg);
		
		timeLabel = new Label("", Assets.skin, "time");
		timeLabel.setFontScale(1);
			
		Table hudTable = new Table(Assets.skin);
		hudTable.setBounds(0, 0, 800, 480);
		hudTable.debug();
		hudTable.row();
		// An empty top row 240 high pushes the time label down to the top of the lower half, where
		// the time box sits.
		hudTable.add().height(240);
		hudTable.row();
		hudTable.add(timeLabel).expandY().top();
		stage.addActor(hudTable);
	}

	@Override
	public void resize(int width, int height) {
		stage.setViewport(800, 480, true);	
		stage.getCamera().translate(-stage.getGutterWidth(), -stage.getGutterHeight(), 0);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// Logic runs first, so games started and state changes made here take effect before this
		// frame's act and draw.
		game.gameLogic.update(delta);
		timeLabel.setText(game.getTimer().getElapsed());
		
		stage.act(delta);
		stage.draw();		
	}

	@Override
	public void show() {
		game.actionResolver.loadAdmobInterstitalAd();
		
		InputMultiplexer imp = new InputMultiplexer();
		// The stage is asked first; the jump and traffic gesture detectors see an event only if
		// the processors before them leave it unhandled.
		imp.addProcessor(stage);
	    imp.addProcessor(new GestureDetector(jumpGame));
	    imp.addProcessor(new GestureDetector(trafficGame));
	    Gdx.input.setInputProcessor(imp);
	}

	@Override
	public void hide() {
		Gdx.input.setInputProcessor(null);
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		// Resumes the round timer when the app returns to the foreground.
		game.getTimer().resume();
	}

	@Override
	public void dispose() {		
		stage.dispose();
	}
}
