/*
 * Runs the round flow as a small state machine, stepped by update, which the game screen calls
 * each frame. The entry methods choose a mode, raise startNewGame and switch screens; the next
 * update, while Waiting, turns that request into Playing and starts the game or games. In the
 * normal mode the four mini-games begin ten seconds apart on one timer, and the round ends when
 * any one of them sets its gameover flag, leading to the result screen. Each practice mode runs
 * one game and returns to the practice menu when it ends. Until an entry method sets the mode,
 * update does nothing.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free;

public class GameLogic {
	private MyGame game;
	enum State {Waiting, Playing, Paused, Gameover};
	enum Mode {Normal, SpacePractice, JumpPractice, MathPractice, TrafficPractice};
	private Mode mode;
	/**
	 * Within this class, Gameover is entered and left again in the same update call.
	 */
	State state;
	/**
	 * The four started flags make each game's newGame fire once per round, even though its timer
	 * check stays true on every later frame.
	 */
	boolean startNewGame, spaceStarted, jumpStarted, mathStarted, trafficStarted;
	
	public GameLogic(MyGame game) {
		this.game = game;
		state = State.Waiting;
		startNewGame = false;
		spaceStarted = false;
		jumpStarted = false;
		mathStarted = false;
		trafficStarted = false;
	}
	
	public void update(float delta) {
		if (mode == Mode.Normal) {
			// The request is consumed here, and the Playing branch below runs in the same call, so
			// the space game starts on the first frame at elapsed 0.
			if (state == State.Waiting && startNewGame) {
				startNewGame = false;
				state = State.Playing;		
				game.getTimer().start();
				game.gameScreen.spaceGame.gameover = false;
				game.gameScreen.mathGame.gameover = false;
				game.gameScreen.jumpGame.gameover = false;
				game.gameScreen.trafficGame.gameover = false;
			}			
			
			if (state == State.Playing) {						
				// The thresholds stagger the starts: at elapsed 15000 ms the space and jump games
				// are running, while math waits until 20000 and traffic until 30000.
				if (game.getTimer().getElapsedMilliseconds() >= 0 && !spaceStarted) {
					game.gameScreen.spaceGame.newGame();
					spaceStarted = true;
				}		
				
				if (game.getTimer().getElapsedMilliseconds() >= 10000 && !jumpStarted) {
					game.gameScreen.jumpGame.newGame();
					jumpStarted = true;
				}
				
				if (game.getTimer().getElapsedMilliseconds() >= 20000 && !mathStarted) {
					game.gameScreen.mathGame.newGame();
					mathStarted = true;
				}
				
				if (game.getTimer().getElapsedMilliseconds() >= 30000 && !trafficStarted) {
					game.gameScreen.trafficGame.newGame();
					trafficStarted = true;
				}
				
				// Any one game ending ends the round; these checks only set the state, so the
				// Gameover branch below acts on it in this same call.
				if (game.gameScreen.spaceGame.gameover) {
					state = State.Gameover;	
					//Game Over
				}
				
				if (game.gameScreen.jumpGame.gameover) {
					state = State.Gameover;	
					//Game Over
				}

				if (game.gameScreen.mathGame.gameover) {
					state = State.Gameover;	
					//Game Over
				}
				
				if (game.gameScreen.trafficGame.gameover) {
					state = State.Gameover;	
					//Game Over
				}				
			}	
			
			if (state == State.Paused) {
				
			}						
			
			if (state == State.Gameover) {			
				state = State.Waiting;
				// Stops the round timer and clears the started flags, so the next round restarts
				// the stagger with only the space game.
				game.getTimer().stop();	
				game.setScreen(game.resultScreen);
				spaceStarted = false;
				jumpStarted = false;
				mathStarted = false;
				trafficStarted = false;
			}
		}
		
		// Practice modes skip the timer and the stagger: each one starts its single game when the
		// request arrives and sends the player back to the practice menu when that game ends.
		if (mode == Mode.SpacePractice) {
			if (state == State.Waiting && startNewGame) {
				startNewGame = false;
				state = State.Playing;				
				game.spacePracticeScreen.spaceGame.newGame();
			}		
			
			if (state == State.Playing) {
				if (game.spacePracticeScreen.spaceGame.gameover) {
					state = State.Gameover;	
					//Game Over
				}
			}	
			
			if (state == State.Paused) {
				
			}					
			
			if (state == State.Gameover) {			
				state = State.Waiting;
				game.setScreen(game.practiceMenuScreen);
			}
		}
		
		if (mode == Mode.JumpPractice) {
			if (state == State.Waiting && startNewGame) {
				startNewGame = false;
				state = State.Playing;				
				game.jumpPracticeScreen.jumpGame.newGame();
			}		
			
			if (state == State.Playing) {
				if (game.jumpPracticeScreen.jumpGame.gameover) {
					state = State.Gameover;	
					//Game Over
				}
			}	
			
			if (state == State.Paused) {
				
			}					
			
			if (state == State.Gameover) {			
				state = State.Waiting;
				game.setScreen(game.practiceMenuScreen);					
			}	
		}
		
		if (mode == Mode.MathPractice) {
			if (state == State.Waiting && startNewGame) {
				startNewGame = false;
				state = State.Playing;				
				game.mathPracticeScreen.mathGame.newGame();
			}		
			
			if (state == State.Playing) {
				if (game.mathPracticeScreen.mathGame.gameover) {
					state = State.Gameover;	
					//Game Over
				}
			}	
			
			if (state == State.Paused) {
				
			}					
			
			if (state == State.Gameover) {			
				state = State.Waiting;
				game.setScreen(game.practiceMenuScreen);					
			}	
		}
		
		if (mode == Mode.TrafficPractice) {
			if (state == State.Waiting && startNewGame) {
				startNewGame = false;
				state = State.Playing;				
				game.trafficPracticeScreen.trafficGame.newGame();
			}		
			
			if (state == State.Playing) {
				if (game.trafficPracticeScreen.trafficGame.gameover) {
					state = State.Gameover;	
					//Game Over
				}
			}	
			
			if (state == State.Paused) {
				
			}					
			
			if (state == State.Gameover) {			
				state = State.Waiting;
				game.setScreen(game.practiceMenuScreen);					
			}	
		}
	}	
	
	/**
	 * Raises the request before switching screens, so the new screen's first update begins a
	 * normal round; game.gameScreen must already exist, because it is disposed first.
	 */
	public void newGame() {
		startNewGame = true;
		mode = Mode.Normal;
		// A fresh game screen, so that no game of the last round plays on into this one.
		game.gameScreen.dispose();
		game.gameScreen = new GameScreen(game);
		game.setScreen(game.gameScreen);
	}
	
	/**
	 * Each practice entry reuses its existing screen and game, whose newGame is called on the next
	 * update.
	 */
	public void newSpacePractice() {
		startNewGame = true;
		mode = Mode.SpacePractice;
		game.setScreen(game.spacePracticeScreen);
	}
	
	public void newJumpPractice() {
		startNewGame = true;
		mode = Mode.JumpPractice;
		game.setScreen(game.jumpPracticeScreen);
	}
	
	public void newMathPractice() {
		startNewGame = true;
		mode = Mode.MathPractice;
		game.setScreen(game.mathPracticeScreen);
	}
	
	public void newTrafficPractice() {
		startNewGame = true;
		mode = Mode.TrafficPractice;
		game.setScreen(game.trafficPracticeScreen);
	}	
}
