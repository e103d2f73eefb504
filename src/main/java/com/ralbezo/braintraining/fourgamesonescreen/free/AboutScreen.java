/*
 * Builds a fixed 800 by 480 about page: a vertically scrolling column of wrapped text beside a
 * small grid of icon buttons. All of it is laid out once in the constructor; after that each frame
 * only acts and draws the stage. Each button either returns to the game's menu screen or passes a
 * fixed address to the game's action resolver to be opened outside the app. On show the page takes
 * input and borrows the game's shared slides background, placing it beneath its own widgets; hide
 * releases input again.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class AboutScreen implements Screen{
	private MyGame game;
	private Table table;
	private Stage stage;
	
	public AboutScreen(final MyGame game) {
		this.game = game;
		stage = new Stage();
		table = new Table();
		
		Table creditsTable = new Table();
		// Every cell in the text column gets a fixed width of 800 * 0.575 = 460 units plus 10
		// padding; the wrapped labels need that fixed width to decide where their lines break.
		creditsTable.defaults().pad(10).minWidth(800 * 0.575f).maxWidth(800 * 0.575f);
		
		Label aboutLabel = new Label("", Assets.skin, "credits");
		aboutLabel.setWrap(true);
		aboutLabel.setText("ExampleDev is an independent game developer making small, fun, casual games for mobile devices.");	
		creditsTable.row();
		creditsTable.add(aboutLabel);
		
		Label linksLabel = new Label("", Assets.skin, "credits");
		linksLabel.setWrap(true);
		linksLabel.setText("Touch the icons on the right to see more games, like on facebook, or visit the blog!");	
		creditsTable.row();
		creditsTable.add(linksLabel);

		Label creditsLabel = new Label("", Assets.skin, "credits");
		creditsLabel.setWrap(true);
		// The runs of blank lines add vertical space around the credit lines inside the scrolled
		// content, pushing the credits further down than the opening line that asks the reader to
		// scroll.
		creditsLabel.setText(
				"\n" +
				"Scroll for credits...\n" +
				"\n" +
				"\n" +
				"\n" +
				"\n" +
				"\n" +
				"\n" +
				"\n" +
				"\n" +
				"\n" +
				"\n" +
				"Code by:\n" +
				"ExampleDev\n" +
				"\n" +
				"Sounds by:\n" +
				"ExampleDev\n" +
				"\n" +
				"Graphics by:\n" +
				"ExampleDev (Various)\n" +
				"Public Domain (Various)\n" +
				"PixelSmith (Cowboy)\n" +
				"Puff Works (Smoke)\n" +
				"Morgan Lee (Desert)\n" +
				"Quill (Spaceship & Asteroids)\n"+
				"\n" +
				"Created using free open software:\n" +
				"LibGdx\n" +
				"Paint.net\n" +
				"SFXr\n" +
				"Eclipse\n" +
				"\n" +
				"\n" +
				"\n" +
				"Special thanks...\n" +
				"\n" +
				"Chris, Pat, and the rest of the LibGdx team, thanks for such an awesome framework!\n" +
				"\n" +
				"Alex, Sam, Robin, Jordan, and Casey, thanks for the excellent feedback, tips, and lunchtime brainstorms!\n" +
				"\n" +
				"Mum and Dad, thanks for the Sinclair Spectrum that started it all!\n" +
				"\n" +
				"Finally, and most importantly, thanks to YOU - thanks for playing!\n" +
				"\n" +
				"\n" +
				"\n" +
				"\n" +
				"\n" +
				"\n" +
				"\n" +
				"\n" +
				"\n");		
		
		creditsTable.row();
		creditsTable.add(creditsLabel);
		
		ScrollPane scrollPane = new ScrollPane(creditsTable, Assets.skin);
		// With overscroll off on both axes the pane stops at its ends instead of bouncing past
		// them, and the scroll bars fade out over one second with no delay.
		scrollPane.setOverscroll(false, false);
		scrollPane.setupFadeScrollBars(1, 0);
		scrollPane.setSmoothScrolling(true);
		// Horizontal scrolling is disabled and vertical scrolling kept, so the fixed-width text
		// column only moves up and down.
		scrollPane.setScrollingDisabled(true, false);
		
		Button menuButton = new Button(new Image(Assets.buttonMenu), Assets.skin);	
		menuButton.addListener(new ChangeListener() {			
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// Switches to the menu screen held by the game; the screen switch calls hide here,
				// which releases input.
				game.setScreen(game.menuScreen);								
			}
		});
		
		Button fbButton = new Button(new Image(Assets.facebookIcon), Assets.skin, "transparent");	
		fbButton.addListener(new ChangeListener() {			
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				// Each link button hands a fixed address to the action resolver, leaving how it is
				// opened to the platform code behind that interface.
				game.actionResolver.openUri("http://www.facebook.com/ExampleDev");								
			}
		});
		
		Button playButton = new Button(new Image(Assets.playIcon), Assets.skin, "transparent");	
		playButton.addListener(new ChangeListener() {			
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				game.actionResolver.openUri("market://search?q=pub:ExampleDev");									
			}
		});
		
		Button blogButton = new Button(new Image(Assets.blogIcon), Assets.skin, "transparent");	
		blogButton.addListener(new ChangeListener() {			
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				game.actionResolver.openUri("http://exampledev.blog.example");								
			}
		});
	
		Table buttonsTable = new Table();
		// The table has two columns, and its first and last rows span both, so the play icon sits
		// centred above the other two icons and the menu button centred below them; each icon is
		// 800 * 0.125 = 100 units square.
		buttonsTable.row().colspan(2);
		buttonsTable.add(playButton).size(800 * 0.125f, 800 * 0.125f).pad(10);
		buttonsTable.row();
		buttonsTable.add(fbButton).size(800 * 0.125f, 800 * 0.125f).pad(10);
		buttonsTable.add(blogButton).size(800 * 0.125f, 800 * 0.125f).pad(10);
		buttonsTable.row().colspan(2);
		buttonsTable.add(menuButton).pad(10);
		
		// The layout works in a fixed 800 by 480 space, matching the viewport set in resize, and
		// clipping keeps the scrolled text from drawing outside the table.
		table.setBounds(0, 0, 800, 480);
		table.setClip(true);
		table.defaults().center().pad(5);
		// Outer padding is 800 * 0.0375 = 30 units. The single row is 300 high, the buttons column
		// is 800 * 0.25 = 200 wide, and expandX gives the scroll pane the remaining width.
		table.pad(800 * 0.0375f);
		table.debug();
		table.row().height(300);
		table.add(scrollPane).expandX();
		table.add(buttonsTable).width(800 * 0.25f);
		stage.addActor(table);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			
		stage.act(delta);
		stage.draw();		
	}

	@Override
	public void resize(int width, int height) {	
		// Keeps the 800 by 480 virtual size and its aspect ratio, so other window shapes leave
		// gutters; shifting the camera by the gutter sizes places the layout inside them.
		stage.setViewport(800, 480, true);
		stage.getCamera().translate(-stage.getGutterWidth(), -stage.getGutterHeight(), 0);
	}

	@Override
	public void show() {	
		Gdx.input.setInputProcessor(stage);
	    
	    // The background actor belongs to the game and is shared between screens; adding it here
	    // moves it into this table, and z-index 0 draws it behind the text and buttons.
	    table.addActor(game.slidesBackground);
	    game.slidesBackground.setZIndex(0);
	}

	@Override
	public void hide() {
		// Clearing the input processor stops this stage from receiving touches once another screen
		// is shown.
		Gdx.input.setInputProcessor(null);		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {		
		stage.dispose();
	}	
}
