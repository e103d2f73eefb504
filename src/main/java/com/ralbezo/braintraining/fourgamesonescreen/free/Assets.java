/*
 * Holds every image, animation, skin and sound the screens use as static fields, so any class can
 * read them directly once load has run. load opens one texture atlas and a UI skin, smooths three
 * of the skin's fonts, looks up each region or frame sequence by name in the atlas, and creates
 * each sound from an internal file. load has to run before any screen is built, because
 * constructors such as the about screen read the skin and regions. dispose frees the atlas, skin
 * and sounds together, and nothing here may be used after that.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class Assets {
	/**
	 * Every region and animation frame below is a view into this atlas's textures, so each stays
	 * valid only until the atlas is disposed.
	 */
	public static TextureAtlas atlas;
	/**
	 * Supplies the named fonts and widget styles, such as credits, time and transparent, that are
	 * passed to labels and buttons.
	 */
	public static Skin skin;
	
	public static TextureRegion title;
	public static TextureRegion timeContainer;
	public static TextureRegion wht;
	public static TextureRegion progressbarOverlay;
	public static TextureRegion buttonAbout;
	public static TextureRegion buttonEasy;
	public static TextureRegion buttonEvil;
	public static TextureRegion buttonFbShare;
	public static TextureRegion buttonHard;
	public static TextureRegion buttonHighscores;
	public static TextureRegion buttonMenu;
	public static TextureRegion buttonMoreGames;	
	public static TextureRegion buttonNormal;
	public static TextureRegion buttonOptions;
	public static TextureRegion buttonPlay;
	public static TextureRegion buttonPractice;
	public static TextureRegion buttonSoundOff;
	public static TextureRegion buttonSoundOn;
	public static TextureRegion facebookIcon;
	public static TextureRegion playIcon;	
	public static TextureRegion blogIcon;
	public static TextureRegion tablet;
	public static TextureRegion touchOff;
	public static TextureRegion touchOn;	
	public static TextureRegion spaceLogo;	
	/**
	 * Animated sprites wrap a frame Animation in an AnimationDrawable; the other image fields are
	 * single atlas regions.
	 */
	public static AnimationDrawable ship_straight;
	public static AnimationDrawable ship_left;
	public static AnimationDrawable ship_right;
	public static TextureRegion asteroid;
	public static TextureRegion starfield;	
	public static TextureRegion jumpLogo;	
	public static AnimationDrawable cowboy_run;
	public static TextureRegion cowboy_jump;
	public static TextureRegion cowboy_fall;
	public static TextureRegion cowboy_land;
	public static AnimationDrawable smoke_plume;
	
	public static TextureRegion sky;
	public static TextureRegion mountains;
	public static TextureRegion desert;
	public static TextureRegion heart;
	public static TextureRegion mathLogo;
	public static TextureRegion blackboard;
	public static TextureRegion cross;
	public static TextureRegion tick;
	public static TextureRegion trafficLogo;
	public static TextureRegion carAlfa;
	public static TextureRegion carAudi;
	public static TextureRegion carLambo;
	public static TextureRegion carPorsche;
	public static TextureRegion carViper;
	public static TextureRegion road;
	
	public static AnimationDrawable exploding_car;
	
	/**
	 * Sounds are separate native resources, each loaded from its own file and disposed one by one.
	 */
	public static Sound jumpCollide;
	public static Sound jumpJump;	
	public static Sound mathCorrect;	
	public static Sound mathIncorrect;
	public static Sound mathTimeout;
	public static Sound spaceCollide;
	public static Sound spaceExplode;	
	public static Sound trafficCollide;
	
	public static void load(MyGame game) {		
		atlas = new TextureAtlas(Gdx.files.internal("images.atlas"));
		skin = new Skin(Gdx.files.internal("uiskin.json"));
				
	    // Linear filtering on the font textures smooths the glyphs when a label is scaled or the
	    // stage viewport stretches it.
	    skin.getFont("chalk-font").getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
	    skin.getFont("menu-font").getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
	    skin.getFont("time-font").getRegion().getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
	    
	    // findRegion returns null for a name that is not in the atlas, so a missing name only
	    // surfaces later, wherever that field is used.
	    title = atlas.findRegion("title");
	    timeContainer = atlas.findRegion("timeContainer");
	    wht = atlas.findRegion("wht");
	    progressbarOverlay = atlas.findRegion("progressbarOverlay");
	    buttonAbout = atlas.findRegion("buttonAbout");
	    buttonEasy = atlas.findRegion("buttonEasy");
	    buttonEvil = atlas.findRegion("buttonEvil");	    
	    buttonFbShare = atlas.findRegion("buttonFbShare");
	    buttonHard = atlas.findRegion("buttonHard");
	    buttonHighscores = atlas.findRegion("buttonHighscores");
	    buttonMenu = atlas.findRegion("buttonMenu");	    
	    buttonMoreGames = atlas.findRegion("buttonMoreGames");	    
	    buttonNormal = atlas.findRegion("buttonNormal");
	    buttonOptions = atlas.findRegion("buttonOptions");	    
	    buttonPlay = atlas.findRegion("buttonPlay");	    
	    buttonPractice = atlas.findRegion("buttonPractice");
	    buttonSoundOff = atlas.findRegion("buttonSoundOff");
	    buttonSoundOn = atlas.findRegion("buttonSoundOn");
	    facebookIcon = atlas.findRegion("facebookIcon");
	    playIcon = atlas.findRegion("playIcon");
	    blogIcon = atlas.findRegion("blogIcon");
	    tablet = atlas.findRegion("tablet");
	    touchOff = atlas.findRegion("touchOff");
	    touchOn = atlas.findRegion("touchOn");	   
	    
	    spaceLogo = atlas.findRegion("spaceLogo");
	    // findRegions gathers every region that shares the name, in index order, as frames; at 0.1
	    // seconds per frame, a ten-frame sequence takes one second.
	    ship_straight = new AnimationDrawable(new Animation(0.1f, atlas.findRegions("ship_straight")), true);
	    ship_left = new AnimationDrawable(new Animation(0.1f, atlas.findRegions("ship_left")), true);
	    ship_right = new AnimationDrawable(new Animation(0.1f, atlas.findRegions("ship_right")), true);
	    asteroid = atlas.findRegion("asteroid");
	    starfield = atlas.findRegion("starfield"); 
	    
	    jumpLogo = atlas.findRegion("jumpLogo");
	    cowboy_run = new AnimationDrawable(new Animation(0.1f, atlas.findRegions("cowboy_run")), true);
	    cowboy_jump = atlas.findRegion("cowboy_jump");
	    cowboy_fall = atlas.findRegion("cowboy_fall");
	    cowboy_land = atlas.findRegion("cowboy_land");
	    // Unlike the ship and running cowboy animations, the smoke plume is built with the
	    // AnimationDrawable flag false, as is the explosion below.
	    smoke_plume = new AnimationDrawable(new Animation(0.1f, atlas.findRegions("smoke_plume")), false);	    
	    sky = atlas.findRegion("sky");
	    mountains = atlas.findRegion("mountains");
	    desert = atlas.findRegion("desert");
	    
	    heart = atlas.findRegion("heart");
	    mathLogo = atlas.findRegion("mathLogo");
	    blackboard = atlas.findRegion("blackboard");
	    cross = atlas.findRegion("cross");
	    tick = atlas.findRegion("tick");
	    
	    trafficLogo = atlas.findRegion("trafficLogo");
	    carAlfa = atlas.findRegion("carAlfa");
	    carAudi = atlas.findRegion("carAudi");
	    carLambo = atlas.findRegion("carLambo");
	    carPorsche = atlas.findRegion("carPorsche");
	    carViper = atlas.findRegion("carViper");
	    road = atlas.findRegion("road");
	    // The explosion's frames are named explosion in the atlas and last 0.05 seconds each,
	    // twice the rate of the other animations.
	    exploding_car = new AnimationDrawable(new Animation(0.05f, atlas.findRegions("explosion")), false);
	    
	    // Gdx.audio.newSound loads the whole file into memory, which suits short effects like
	    // these.
	    jumpCollide = Gdx.audio.newSound(Gdx.files.internal("jumpCollide.wav"));
	    jumpJump = Gdx.audio.newSound(Gdx.files.internal("jumpJump.wav"));
	    mathCorrect = Gdx.audio.newSound(Gdx.files.internal("mathCorrect.wav"));	   
	    mathIncorrect = Gdx.audio.newSound(Gdx.files.internal("mathIncorrect.wav"));
	    mathTimeout = Gdx.audio.newSound(Gdx.files.internal("mathTimeout.wav"));
	    spaceCollide = Gdx.audio.newSound(Gdx.files.internal("spaceCollide.wav"));
	    spaceExplode = Gdx.audio.newSound(Gdx.files.internal("spaceExplode.wav"));
	    trafficCollide = Gdx.audio.newSound(Gdx.files.internal("trafficCollide.wav"));
	}
	
	public static void dispose() {
		// Requires load to have run first, since every field is dereferenced. Disposing the atlas
		// frees the textures behind every region and animation field, so none of them may be drawn
		// afterwards; they are not disposed separately.
		atlas.dispose();
		
		skin.dispose();
		
		jumpCollide.dispose();
		jumpJump.dispose();
		mathCorrect.dispose();
		mathIncorrect.dispose();
		mathTimeout.dispose();
		spaceCollide.dispose();
		spaceExplode.dispose();
		trafficCollide.dispose();
	}	
}
